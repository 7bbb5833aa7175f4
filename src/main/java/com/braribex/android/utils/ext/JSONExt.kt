/*
 * Reads a named asset file fully as text, closing the reader afterwards.
 */
package com.braribex.android.utils.ext

import android.content.Context

fun Context.loadFromJson(fileName: String): String {
    return assets.open(fileName)
        .bufferedReader()
        .use { it.readText() }
}
