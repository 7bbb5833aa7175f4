/*
 * Wrapper that nests a UserResponse under a user field in the response body.
 */
package com.braribex.android.data.repositories.user.remote.models

import com.braribex.android.data.repositories.auth.remote.models.UserResponse

data class UserRemoteResponse(
    val user: UserResponse
)
