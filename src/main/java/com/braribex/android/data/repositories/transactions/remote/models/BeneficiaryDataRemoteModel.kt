/*
 * Holds a beneficiary's name and whether that beneficiary is a business.
 */
package com.braribex.android.data.repositories.transactions.remote.models

data class BeneficiaryDataRemoteModel(
    val beneficiaryName: String,
    val isBusiness: Boolean
)
