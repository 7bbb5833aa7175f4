/*
 * Pairs a list of stat records with a count carried as a String.
 */
package com.braribex.android.data.repositories.transactions.remote.models

data class TransactionStatsResponse(
    val count: String,
    val stats: List<StatRemoteModel>,
)
