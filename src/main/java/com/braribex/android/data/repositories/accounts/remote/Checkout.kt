/*
 * Checkout returned by addAccountSlots and linkage responses; all fields are nullable.
 */
package com.braribex.android.data.repositories.accounts.remote

data class Checkout(
    val accessCode: String?,
    val ref: String?,
    val url: String?
)
