/*
 * Describes one transaction type, where every field except id may be null.
 */
package com.braribex.android.data.repositories.transactions.remote.models

/**
 * id defaults to -2 when no value is supplied.
 */
data class TransactionTypesResponseItem(
    val icon: String?,
    val type: String?,
    val color: String?,
    val isCustom: Boolean?,
    val id: Int = -2
)
