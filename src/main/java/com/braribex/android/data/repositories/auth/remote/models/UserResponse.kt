/*
 * A user record returned by signup and nested in AuthRemoteResponse. Only active is non-nullable,
 * so any other field may be null.
 */
package com.braribex.android.data.repositories.auth.remote.models

data class UserResponse(
    val _id: String?,
    val active: Boolean,
    val createdAt: String?,
    val email: String?,
    val firstName: String?,
    val isVerified: Boolean?,
    val lastLogin: String?,
    val lastName: String?,
    val password: String?,
    val profileImage: String?,
    val updatedAt: String?,
    val verificationCode: String?,
    val linkedAccounts: Int?,
    val slotsAvailable: Int?,
    val amountPaid: Int?,
    val mfa: Boolean?

)
