/*
 * Pairs unsorted transactions with a count carried as a String.
 */
package com.braribex.android.data.repositories.transactions.remote.models

data class UnsortedTransactionDataResponse(
    val count: String,
    val transactions: List<UnsortedTransactionRemoteModel>
)
