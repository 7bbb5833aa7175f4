/*
 * Summarizes one transaction category's spending.
 */
package com.braribex.android.model

import com.braribex.android.model.transaction.TransactionCategory

data class SpendingCategory(
    val transactionCategory: TransactionCategory,
    val transactions: Int,
    val totalAmountSpentDecimal: Double
) {
    /**
     * Computed once at construction and left out of equals; for example, 1250 gives 12.5.
     */
    val totalAmountSpent: Double = totalAmountSpentDecimal / 100
}
