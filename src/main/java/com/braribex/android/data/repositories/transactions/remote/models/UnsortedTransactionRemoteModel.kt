/*
 * Carries one transaction record from the remote API, with debit and credit amounts and an
 * optional, nullable beneficiary record.
 */
package com.braribex.android.data.repositories.transactions.remote.models

data class UnsortedTransactionRemoteModel(
    val _id: String,
    val account: String,
    val bank: String,
    val debit: Double,
    val credit: Double,
    val maybeName: String,
    val monoAccountId: String,
    val summary: String,
    val tag: Boolean,
    val transactionInitDate: String,
    val beneficiaryData: BeneficiaryDataRemoteModel?
)
