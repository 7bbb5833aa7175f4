/*
 * Bundles a background color int with description and image strings.
 */
package com.braribex.android.model.transaction

data class MetaModel(
    val bgColor: Int,
    val desc: String,
    val img: String
)
