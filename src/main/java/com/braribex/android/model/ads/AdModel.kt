/*
 * Pairs an image string with a link string as an immutable value.
 */
package com.braribex.android.model.ads

data class AdModel(
    val img: String,
    val link: String
)
