package com.braribex.android.data.repositories.accounts.remote

/**
 * The re-authorisation token that the bank-linking widget takes.
 */
data class RequestReAuthCodeResponse(
    val code: String
)
