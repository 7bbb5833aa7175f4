/*
 * Fetches the current Firebase Cloud Messaging registration token asynchronously and passes it to
 * the caller's callback once the task succeeds.
 */
package com.braribex.android.ui.main.controllers.impl

import com.google.firebase.messaging.FirebaseMessaging
import com.braribex.android.ui.main.controllers.PushNotificationsTokenManager
import timber.log.Timber

class PushNotificationsTokenManagerImpl : PushNotificationsTokenManager {

    override fun checkAndUploadFirebaseToken(tokenCallBack: (token: String) -> Unit) {

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

            if (!task.isSuccessful) {
                Timber.d(
                    "Fetching FCM registration token failed :: ${task.exception?.localizedMessage}"
                )
                // On failure the callback is never called, and the error is only logged at debug
                // level.
                return@addOnCompleteListener
            }

            task.result.run {
                tokenCallBack(this)
            }
        }
    }
}
