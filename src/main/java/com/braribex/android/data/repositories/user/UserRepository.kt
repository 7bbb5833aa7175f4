/*
 * Declares the user data operations: reading and editing the profile, login state, the tutorial
 * flag, and auth and Firebase token handling. Streaming calls return Flow, while one-shot calls
 * are suspend functions.
 */
package com.braribex.android.data.repositories.user

import com.braribex.android.data.repositories.user.input.UserProfileEditData
import com.braribex.android.model.user.UserModel
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    suspend fun getCurrentUserId(): String?

    fun getUser(refresh: Boolean = false): Flow<UserModel?>

    suspend fun saveUser(user: UserModel)

    fun logUserOut(): Flow<Unit>

    fun logOutFromFirebase(): Flow<Unit>

    suspend fun isLoggedOut(): Boolean

    suspend fun hasSeenTutorials(): Boolean

    suspend fun saveSeenTutorials(hasSeenTutorials: Boolean)

    suspend fun saveAuthToken(authToken: String)

    suspend fun clearAuthToken()

    suspend fun sendFirebaseToken(token: String)

    fun updateUserProfile(userProfileEditData: UserProfileEditData): Flow<UserModel?>

    /**
     * Unlike the profile and MFA updates, the Flow here emits a non-null UserModel.
     */
    fun updateUserPassword(oldPassword: String, newPassword: String): Flow<UserModel>

    fun updateUserMFAPreference(isEnabled: Boolean): Flow<UserModel?>
}
