/*
 * Carries comment, count and amount for both credit and debit, plus each amount divided by 100.
 */
package com.braribex.android.model.transaction

data class InsightsOverviewModel(
    val creditComment: String,
    val creditCount: String,
    val creditAmount: Double,
    val debitComment: String,
    val debitCount: String,
    val debitAmount: Double
) {
    /**
     * Worked example: a debitAmount of 1250.0 gives 12.5.
     */
    val debitDecimalAmount = debitAmount.div(100)
    val creditDecimalAmount = creditAmount.div(100)
}
