/*
 * Holds one transaction record as received remotely; only _id and tag must be supplied, while
 * every other field falls back to an empty string, 0.0, null or an empty list.
 */
package com.braribex.android.data.repositories.transactions.remote.models

/**
 * entities and relations default to empty lists but are typed nullable, so callers must still
 * handle null.
 */
data class TransactionRemoteModel(
    val _id: String,
    val account: String = "",
    val bankIcon: String = "",
    val bankName: String = "",
    val benefactor: String = "",
    val credit: Double = 0.0,
    val debit: Double = 0.0,
    val monoAccountId: String = "",
    val monoTransactionId: String = "",
    val summary: String = "",
    val tag: Boolean,
    val transactionInitDate: String = "",
    val transactionType: String = "",
    val beneficiaryData: BeneficiaryDataRemoteModel? = null,
    val entities: List<EntityRemoteModel>? = listOf(),
    val relations: List<RelationRemoteModel>? = listOf()
)
