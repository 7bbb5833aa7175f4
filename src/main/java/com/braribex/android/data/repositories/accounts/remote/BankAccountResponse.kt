/*
 * Balances payload: the account list plus a count sent as text.
 */
package com.braribex.android.data.repositories.accounts.remote

data class BankAccountResponse(
    val balances: List<BalanceAccountRemoteModel>,
    val count: String,
)
