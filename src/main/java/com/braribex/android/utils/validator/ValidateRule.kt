/*
 * One check on a string, with the message to show when it fails.
 */
package com.braribex.android.utils.validator

interface ValidateRule {
    fun errorMessage(): String
    fun validate(data: String?): Boolean
}
