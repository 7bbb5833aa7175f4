/*
 * Carries one spending category's total debit, transaction count, type and affected accounts.
 */
package com.braribex.android.data.repositories.transactions.remote.models

data class SpendingCategoryRemoteModel(
    val affectedAccounts: List<String>,
    val totalDebit: Double,
    val transactionType: String,
    val transactions: Int
)
