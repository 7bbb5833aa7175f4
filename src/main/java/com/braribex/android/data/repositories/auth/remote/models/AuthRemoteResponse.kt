/*
 * Login result: a token that may be null, plus a required user.
 */
package com.braribex.android.data.repositories.auth.remote.models

data class AuthRemoteResponse(
    val token: String?,
    val user: UserResponse
)
