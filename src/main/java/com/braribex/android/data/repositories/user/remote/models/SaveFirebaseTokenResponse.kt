/*
 * Response body of the token save call, holding a single endpoint string.
 */
package com.braribex.android.data.repositories.user.remote.models

data class SaveFirebaseTokenResponse(
    val endpoint: String
)
