package com.braribex.android.data.repositories.insights.remote.models

/**
 * The period the insights cover, as ISO date strings.
 */
data class RangeRemoteModel(
    val start: String,
    val end: String
)
