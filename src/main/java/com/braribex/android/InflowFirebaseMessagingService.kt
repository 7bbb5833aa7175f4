/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message is reduced to a title, a body
 * and a "screen_name" data value, with empty strings for missing ones. These are published on
 * EventBus as a ShowNotificationEvent, and whatever collects that event decides how to show it. A
 * refreshed token is passed to schedulers.syncFirebaseToken.
 */
package com.braribex.android

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.braribex.android.utils.EventBus
import com.braribex.android.utils.schedulers.Schedulers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint
class InflowFirebaseMessagingService : Hilt_InflowFirebaseMessagingService() {

    companion object {
        val NEW_MSG_NOTIFICATION_ID = 16
        val NOTIFICATION_TITLE = "title"
        val NOTIFICATION_BODY = "body"
        /**
         * This is the data-payload key whose value is forwarded as the deep link.
         */
        val NOTIFICATION_DEEPLINK = "screen_name"
    }

    @Inject
    lateinit var schedulers: Schedulers

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        val notification = remoteMessage.notification

        Timber.d("${remoteMessage.data}, ${remoteMessage.notification}")

        // A data-only message has no notification part, so both title and body become "".
        val notificationBody = notification?.body ?: ""

        val notificationTitle = notification?.title ?: ""
        val notificationDeepLink = data[NOTIFICATION_DEEPLINK] ?: ""

        showNotification(notificationTitle, notificationBody, notificationDeepLink)
    }

    private fun showNotification(title: String, body: String, deepLink: String) {
        // runBlocking holds the calling thread until produceEvent returns, so the event is handed
        // off before onMessageReceived finishes.
        runBlocking {
            EventBus.produceEvent(EventBus.Event.ShowNotificationEvent(title, body, deepLink))
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("newToken: $token")
        schedulers.syncFirebaseToken(token)
    }
}
