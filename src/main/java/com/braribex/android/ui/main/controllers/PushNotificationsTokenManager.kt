package com.braribex.android.ui.main.controllers

/**
 * This interface represents a manager class for handling push notifications token.
 */
interface PushNotificationsTokenManager {
    /**
     * Delivers the current registration token to tokenCallBack. Nothing is called when fetching
     * fails.
     */
    fun checkAndUploadFirebaseToken(tokenCallBack: (token: String) -> Unit)
}
