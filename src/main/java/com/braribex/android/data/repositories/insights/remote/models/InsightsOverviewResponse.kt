/*
 * Credit and debit totals for the summary: counts arrive as strings, amounts as doubles, all
 * nullable.
 */
package com.braribex.android.data.repositories.insights.remote.models

data class InsightsOverviewResponse(
    val creditComment: String?,
    val creditCount: String?,

    val creditAmount: Double?,
    val debitComment: String?,
    val debitCount: String?,
    val debitAmount: Double?,
)
