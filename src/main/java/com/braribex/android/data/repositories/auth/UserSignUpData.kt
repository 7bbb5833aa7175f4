/*
 * Groups a sign-up's first and last name, email and password as one immutable value.
 */
package com.braribex.android.data.repositories.auth

data class UserSignUpData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String
)
