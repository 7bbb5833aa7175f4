/*
 * Turns sign-up data into a mutable string-keyed map with four entries: firstName, lastName, email
 * and password.
 */
package com.braribex.android.data.repositories.auth

import javax.inject.Inject

class AuthMappers @Inject constructor() {
    fun mapUserDataToMap(userSignUpData: UserSignUpData): HashMap<String, Any> {
        return hashMapOf(
            "firstName" to userSignUpData.firstName,
            "lastName" to userSignUpData.lastName,
            "email" to userSignUpData.email,
            "password" to userSignUpData.password
        )
    }
}
