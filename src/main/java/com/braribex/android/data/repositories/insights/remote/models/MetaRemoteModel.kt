/*
 * Display strings for the summary: background colour, description and image.
 */
package com.braribex.android.data.repositories.insights.remote.models

data class MetaRemoteModel(
    val bgColor: String,
    val desc: String,
    val img: String,
)
