/*
 * Declares the auth operations for login, sign-up, email and MFA code checks, password reset and
 * logout, each exposed as a flow except logout, which suspends and returns a nullable Unit.
 */
package com.braribex.android.data.repositories.auth

import com.braribex.android.model.user.UserModel
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    fun login(payload: String, password: String): Flow<UserModel>

    fun signUpWithEmail(userData: UserSignUpData): Flow<UserModel>

    fun verifyEmail(
        email: String,
        passcode: String
    ): Flow<Unit>

    fun resendVerificationCode(
        email: String
    ): Flow<Unit>

    suspend fun logUserOut(): Unit?

    fun resetPassword(password: String): Flow<String>

    fun createNewPassword(email: String, resetCode: String, newPassword: String): Flow<UserModel>

    fun resendMFAVerificationCode(email: String): Flow<Unit>

    fun verifyMFAVerificationCode(email: String, mfaOtp: String): Flow<Unit>

    /**
     * Takes only an email, whereas createNewPassword also needs a reset code and yields a user.
     */
    fun beginPasswordResetFlow(email: String): Flow<Unit>
}
