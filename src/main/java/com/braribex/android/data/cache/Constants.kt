/*
 * Shared constants: date patterns, a not-available label, sentinel ids, the FileProvider authority
 * and hex colour strings.
 */
package com.braribex.android.data.cache

object Constants {
    const val REGULAR_TIME_PATTERN = "dd/MM/yyyy"
    const val UNKNOWN_TIME_PATTERN = "EEE MMM dd yyyy HH:mm:ss zzzz"
    const val NOT_AVAILABLE = "N/A"
    /**
     * Both sentinels are negative and distinct.
     */
    const val INVALID_QUESTION_ID = -1
    const val INVALID_ANSWER_ID = -2
    const val FILE_PROVIDER_AUTHORITY = "com.braribex.android.fileprovider"


    // Colors
    const val TRANSPARENT = "#00000000"
    const val BLACK = "#000000"
}
