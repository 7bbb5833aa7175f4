/*
 * Wraps transaction models with their debit and credit totals. Count is typed as a String.
 */
package com.braribex.android.data.repositories.transactions.remote.models

data class TransactionDataResponse(
    val count: String,
    val transactions: List<TransactionRemoteModel>,
    val totalDebit: Double,
    val totalCredit: Double
)
