/*
 * Holds credit and debit totals for one period. The date, month, from and to fields default to
 * null, so an entry may fill any of them.
 */
package com.braribex.android.data.repositories.transactions.remote.models

data class StatRemoteModel(
    val affectedAccounts: List<String>,
    val date: String? = null,
    val month: String? = null,
    val from: String? = null,
    val to: String? = null,
    val totalCredit: Double,
    val totalDebit: Double,
    val type: String
)
