/*
 * Pairs a required token with a required message string.
 */
package com.braribex.android.data.repositories.auth.remote.models

data class OTPRequestResponse(
    val token: String,
    val message: String
)
