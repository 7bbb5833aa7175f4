/*
 * Parses the string's HTML markup into a styled Spanned using Html.fromHtml.
 */
package com.braribex.android.utils.ext

import android.text.Html
import android.text.Spanned

fun String.toHtml(): Spanned {
    return Html.fromHtml(this)
}
