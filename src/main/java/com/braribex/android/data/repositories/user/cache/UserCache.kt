/*
 * Defines the local user store: one cached user entity, the auth and notification tokens, and the
 * tutorial flag. Every member suspends except streamUser, which returns a Flow of changes instead.
 */
package com.braribex.android.data.repositories.user.cache

import com.braribex.android.data.repositories.user.cache.model.UserEntity

import kotlinx.coroutines.flow.Flow

interface UserCache {

    fun streamUser(): Flow<UserEntity?>

    suspend fun getUser(): UserEntity?

    suspend fun clearDB()

    suspend fun clearAuthToken()

    suspend fun getCurrentUserId(): String?

    suspend fun saveUser(user: UserEntity)

    suspend fun saveAuthToken(authToken: String)

    suspend fun isLoggedOut(): Boolean

    suspend fun hasSeenTutorials(): Boolean

    suspend fun saveSeenTutorials(hasSeenTutorials: Boolean)

    suspend fun getNotificationToken(): String?

    suspend fun saveNotificationToken(token: String)

    suspend fun clearNotificationToken()
}
