/*
 * Carries the linking cost, as a whole number, from getAccountLinkingCost.
 */
package com.braribex.android.data.repositories.accounts.remote

data class AccountLinkingCostResponse(
    val cost: Int,
)
