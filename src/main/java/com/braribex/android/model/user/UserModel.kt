/*
 * Holds a user's profile and account data, with fullName joined once from the first and last
 * names.
 */
package com.braribex.android.model.user

data class UserModel(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val isVerified: Boolean,
    val linkedAccounts: Int,
    val slotsAvailable: Int,
    val amountPaid: Int,
    val mfa: Boolean
) {
    val fullName = "$firstName $lastName"
}
