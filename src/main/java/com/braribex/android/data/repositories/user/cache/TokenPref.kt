/*
 * Keeps the auth token and the notification token as separate CoreSharedPrefManager entries, each
 * with its own get, save and delete. The getters return String?, so callers must handle a missing
 * token.
 */
package com.braribex.android.data.repositories.user.cache

import com.braribex.android.data.core.CoreSharedPrefManager

import javax.inject.Inject

class TokenPref @Inject constructor(
    private val prefManager: CoreSharedPrefManager
) {

    /**
     * UserCacheImpl.isLoggedOut treats a null or empty result from this method as signed out.
     */
    fun getAuthToken(): String? {
        return prefManager.getPref(KEY_AUTH_TOKEN)
    }

    fun saveAuthToken(authToken: String) {
        prefManager.savePref(KEY_AUTH_TOKEN, authToken)
    }

    fun deleteAuthToken() {
        prefManager.delete(KEY_AUTH_TOKEN)
    }

    fun getNotificationToken(): String? {
        return prefManager.getPref(KEY_NOTIFICATION_TOKEN)
    }

    fun saveNotificationToken(token: String) {
        prefManager.savePref(KEY_NOTIFICATION_TOKEN, token)
    }

    fun deleteNotificationToken() {
        prefManager.delete(KEY_NOTIFICATION_TOKEN)
    }

    companion object {
        private const val KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN"

        private const val KEY_NOTIFICATION_TOKEN = "KEY_NOTIFICATION_TOKEN"
    }
}
