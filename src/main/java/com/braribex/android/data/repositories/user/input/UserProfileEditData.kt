/*
 * Plain value holder for the name, email and phone fields of a profile edit.
 */
package com.braribex.android.data.repositories.user.input

data class UserProfileEditData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String
)
