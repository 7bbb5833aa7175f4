/*
 * One bank account's balance entry from the balances endpoint; requiresAuth is nullable, so
 * callers must handle it being absent.
 */
package com.braribex.android.data.repositories.accounts.remote

data class BalanceAccountRemoteModel(
    val account: String,
    val accountName: String,
    val accountNuban: String,
    val accountUser: String,
    val balance: Double,
    val bankIcon: String,
    val bankName: String,
    val currency: String,
    val user: String,
    val requiresAuth: Boolean?
)
