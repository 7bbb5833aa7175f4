/*
 * Groups a mutable set of transactions under a title and a millisecond time.
 */
package com.braribex.android.model.transaction

data class DailyUnsortedTransactionsModel(
    val unsortedTransactions: MutableSet<TransactionModel>,
    val title: String,
    val timeInMillis: Long
)
