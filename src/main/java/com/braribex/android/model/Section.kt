/*
 * Groups a list of items under a mutable title.
 */
package com.braribex.android.model

open class Section<T>(
        var title: String,
        val data: List<T>,
)
