/*
 * Sends each analytics call on to Mixpanel and Firebase. Screen views and events go to both, with
 * mapToBundle turning property maps into a Bundle for Firebase. Identity goes to both, profile
 * properties go only to Mixpanel, and error events go to Mixpanel plus Crashlytics as a non-fatal
 * exception. Building an instance switches on Firebase Analytics and Crashlytics collection.
 */
package com.braribex.android.utils.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

class AnalyticsImpl @Inject constructor(
    private val mixPanel: MixpanelAPI,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val firebaseAnalytics: FirebaseAnalytics,
) : Analytics {

    init {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
    }

    override fun trackScreenView(screenName: String, eventProperties: Map<String, Any>) {
        // This is a copy, so the caller's map is left unchanged; the two keys set below overwrite
        // any caller entries with the same names.
        val bundle = eventProperties.toMutableMap()
        bundle[FirebaseAnalytics.Param.ITEM_CATEGORY] = FirebaseAnalytics.Event.SCREEN_VIEW
        bundle[FirebaseAnalytics.Param.ITEM_NAME] = screenName
        mixPanel.trackMap(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, mapToBundle(bundle)
        )
    }

    override fun logEvent(eventName: String) {
        mixPanel.track(eventName)
        firebaseAnalytics.logEvent(eventName, null)
    }

    override fun logEventWithProperties(eventName: String, eventProperties: Map<String, Any>) {
        mixPanel.trackMap(eventName, eventProperties)
        firebaseAnalytics.logEvent(eventName, mapToBundle(eventProperties))
    }

    override fun setDistinctId(id: String) {
        mixPanel.identify(id)
        // Identifying the people profile too lets updateUserProperty write to this id's profile.
        mixPanel.people.identify(id)
        firebaseAnalytics.setUserId(id)
    }

    override fun updateUserProperty(properties: Map<String, Any>) {
        mixPanel.people.setMap(properties)
    }

    override fun clearData() {
        mixPanel.reset()
        firebaseAnalytics.resetAnalyticsData()
    }

    override fun logErrorEventWithReason(eventName: String, reason: String) {
        val bundle = mapOf("reason" to reason)
        mixPanel.trackMap(eventName, bundle)
        // The reason reaches Crashlytics as the message of a new Throwable; Firebase Analytics
        // receives nothing for this event.
        firebaseCrashlytics.recordException(Throwable(reason))
    }

    // Only String, Double, Int and Float values are copied; other types are skipped.
    private fun mapToBundle(data: Map<String, Any>): Bundle {
        val mBundle = Bundle()
        data.forEach {
            // For example, a Long 3L or a Boolean matches no branch and is left out of the
            // Firebase Bundle, while Mixpanel still gets the full map.
            when (it.value) {
                is String -> mBundle.putString(it.key, it.value as String)
                is Double -> mBundle.putDouble(it.key, it.value as Double)
                is Int -> mBundle.putInt(it.key, it.value as Int)
                is Float -> mBundle.putFloat(it.key, it.value as Float)
            }
        }
        return mBundle
    }
}
