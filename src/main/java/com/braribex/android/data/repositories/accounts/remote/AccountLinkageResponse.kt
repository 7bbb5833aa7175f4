/*
 * Result of a linkage request; by default, no checkout and no payment needed.
 */
package com.braribex.android.data.repositories.accounts.remote

data class AccountLinkageResponse(
    val checkout: Checkout? = null,
    val requiresPayment: Boolean = false
)
