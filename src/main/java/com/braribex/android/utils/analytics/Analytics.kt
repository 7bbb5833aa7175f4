/*
 * Declares the analytics calls the app makes: screen views, plain and property-carrying events,
 * user identity, profile properties, reset and error events.
 */
package com.braribex.android.utils.analytics

interface Analytics {
    fun trackScreenView(screenName: String, eventProperties: Map<String, Any> = emptyMap())
    fun logEvent(eventName: String)
    fun logEventWithProperties(eventName: String, eventProperties: Map<String, Any>)
    fun setDistinctId(id: String)
    fun updateUserProperty(properties: Map<String, Any>)
    fun clearData()
    fun logErrorEventWithReason(eventName: String, reason: String)
}
