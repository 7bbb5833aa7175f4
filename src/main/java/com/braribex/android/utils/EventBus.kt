/*
 * Offers one app-wide stream of events: producers call produceEvent, and collectors subscribe to
 * events.
 */
package com.braribex.android.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import timber.log.Timber

object EventBus {
    sealed class Event {
        data class ShowNotificationEvent(val title: String, val body: String, val deeplink: String?): Event()
        object SwitchToBudgetsTabEvent : Event()

        object FetchTransactionsEvent : Event()
    }

    private val events_ = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = events_.asSharedFlow()

    suspend fun produceEvent(event: Event, delay: Long = 0L) {
        Timber.d("event bus waiting for $delay")

        delay(delay)

        Timber.d("event bus waited for $delay")

        // With no replay or buffer, emit waits for active collectors, and an event sent while none
        // are subscribed is lost.
        events_.emit(event)
    }

}
