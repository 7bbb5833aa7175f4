/*
 * Runs authentication calls as cold flows that build a request map, call the web service and map
 * the response to a UserModel. Some flows also store the user and token through the user
 * repository before they emit. Nothing runs until a flow is collected, and each collection repeats
 * the network call and any saves. Logout clears the stored token before it asks the user
 * repository to log out.
 */
package com.braribex.android.data.repositories.auth

import com.braribex.android.data.repositories.auth.remote.AuthWebService
import com.braribex.android.data.repositories.user.UserMappers
import com.braribex.android.data.repositories.user.UserRepository
import com.braribex.android.model.user.UserModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class AuthRepositoryImpl @Inject constructor(
    private val authWebService: AuthWebService,
    private val authMappers: AuthMappers,
    private val userMappers: UserMappers,
    private val userRepository: UserRepository
): AuthRepository {
    override fun login(payload: String, password: String): Flow<UserModel> {
        return flow {
            val userParams = hashMapOf<String, String>(
                "email" to payload,
                "secret" to password
            )

            // The user is saved whether or not a token came back, so a response without a token
            // still replaces the stored user.
            val user = authWebService.loginWithEmail(userParams)
            val mappedUser = userMappers.mapUserResponseToUser(user.user)

            userRepository.saveUser(mappedUser)
            // A null or empty token is skipped, so any token stored from this path is non-empty.
            if (!user.token.isNullOrEmpty()) {
                userRepository.saveAuthToken(user.token)
            }
            emit(mappedUser)
        }
    }

    override fun signUpWithEmail(userData: UserSignUpData): Flow<UserModel> {
        return flow {
            val data = authMappers.mapUserDataToMap(userData)
            val user = authWebService.registerWithEmail(data)
            // Sign-up only maps and emits the response user, with no user or token saved here.
            emit(userMappers.mapUserResponseToUser(user))
        }
    }

    override fun verifyEmail(email: String, passcode: String): Flow<Unit> {
        return flow {
            val data = mapOf(
                "email" to email,
                "secret" to passcode
            )
            val response = authWebService.verifyEmail(data)
            // The user is stored only when the response carries a token, but Unit is emitted
            // either way. A response without a token therefore completes normally and changes
            // nothing locally.
            response.token?.let { token ->
                val user = userMappers.mapUserResponseToUser(response.user)
                userRepository.saveUser(user)
                userRepository.saveAuthToken(token)
            }
            emit(Unit)
        }
    }

    override fun resendVerificationCode(email: String): Flow<Unit> {
        return flow {
            authWebService.resendVerificationCode(email)
            emit(Unit)
        }
    }

    override fun beginPasswordResetFlow(email: String): Flow<Unit> {
        return flow {
            val data = mapOf("email" to email)
            authWebService.beginPasswordResetFlow(data) ?: emit(Unit)
            emit(Unit)
        }
    }

    override fun createNewPassword(
        email: String,
        resetCode: String,
        newPassword: String
    ): Flow<UserModel> {
        return flow {
            val params = mapOf(
                "email" to email,
                "resetKey" to resetCode,
                "newPassword" to newPassword
            )
            val response = authWebService.createNewPassword(params)
            val userAccount = userMappers.mapUserResponseToUser(response.user)
            // The user is saved before the token check, so when the token is null the flow throws
            // but the saved user stays.
            userRepository.saveUser(userAccount)
            response.token?.let {
                userRepository.saveAuthToken(it)
                emit(userAccount)
            } ?: kotlin.run {
                throw Exception("Error occurred")
            }
        }
    }

    override fun verifyMFAVerificationCode(email: String, mfaOtp: String): Flow<Unit> {
        return flow {
            val data = mapOf(
                "email" to email,
                "secret" to mfaOtp
            )
            val response = authWebService.verifyMFACode(data)
            // The rule matches email verification: the user and token are saved only when a token
            // is present, and Unit is emitted in both cases.
            response.token?.let { token ->
                val user = userMappers.mapUserResponseToUser(response.user)
                userRepository.saveUser(user)
                userRepository.saveAuthToken(token)
            }
            emit(Unit)
        }
    }

    override fun resendMFAVerificationCode(email: String): Flow<Unit> {
        return flow {
            authWebService.resendMFAVerificationCode(email)
            emit(Unit)
        }
    }


    override fun resetPassword(password: String): Flow<String> {
        return userRepository.updateUserPassword(
            "",
            password
        ).map { user ->
            user.id
        }
    }

    override suspend fun logUserOut(): Unit? {
        // The token is cleared first, so it is already gone even if the repository logout below
        // fails.
        userRepository.clearAuthToken()
        // firstOrNull takes one value and stops collecting, and it returns null if the logout flow
        // completes without emitting.
        return userRepository.logUserOut().firstOrNull()
    }
}
