/*
 * Implements UserCache by sending user-entity calls to UserDao, token calls to TokenPref and the
 * tutorial flag to SettingsPref. clearDB wipes the Database. As a singleton it holds no state of
 * its own, and each call reads or writes its backing store directly.
 */
package com.braribex.android.data.repositories.user.cache

import com.braribex.android.data.core.Database
import com.braribex.android.data.repositories.user.cache.model.UserEntity

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class UserCacheImpl @Inject constructor(
    private val userDao: UserDao,
    private val tokenPref: TokenPref,
    private val settingsPref: SettingsPref,
    private val database: Database
) : UserCache {

    override fun streamUser(): Flow<UserEntity?> {
        return userDao.streamUser()
    }

    override suspend fun getUser(): UserEntity? {
        return userDao.getUser()
    }

    /**
     * Clears every table, not only the user table, and leaves the tokens and settings untouched;
     * callers clear the auth token separately.
     */
    override suspend fun clearDB() {
        database.clearAllTables()
    }

    override suspend fun clearAuthToken() {
        tokenPref.deleteAuthToken()
    }

    /**
     * Null when no user row exists, which makes wrapWithAuth throw NotSignedInException.
     */
    override suspend fun getCurrentUserId(): String? {
        return userDao.getUser()?._id
    }

    override suspend fun saveUser(user: UserEntity) {
        userDao.saveUsers(user)
    }

    override suspend fun saveAuthToken(authToken: String) {
        tokenPref.saveAuthToken(authToken)
    }

    /**
     * Depends only on the stored auth token, so a cached user row without a token still counts as
     * logged out.
     */
    override suspend fun isLoggedOut(): Boolean {
        return tokenPref.getAuthToken().isNullOrEmpty()
    }

    override suspend fun hasSeenTutorials(): Boolean {
        return settingsPref.hasSeenTutorials
    }

    override suspend fun saveSeenTutorials(hasSeenTutorials: Boolean) {
        settingsPref.hasSeenTutorials = hasSeenTutorials
    }

    override suspend fun getNotificationToken(): String? {
        return tokenPref.getNotificationToken()
    }

    override suspend fun saveNotificationToken(token: String) {
        tokenPref.saveNotificationToken(token)
    }

    override suspend fun clearNotificationToken() {
        tokenPref.deleteNotificationToken()
    }
}
