/*
 * Money amount from the server: a currency code plus an integer value.
 */
package com.braribex.android.data.repositories.subscriptions.remote.models

data class AmountRemoteModel(
    val currencyCode: String,
    val value: Int,
)
