/*
 * Analytics helpers: an event property map builder and a fragment delegate that gets Analytics
 * through Hilt.
 */
package com.braribex.android.utils.ext

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import com.braribex.android.di.modules.AnalyticsEntryPoint
import com.braribex.android.utils.analytics.Analytics
import dagger.hilt.android.EntryPointAccessors

/**
 * On duplicate keys the last pair wins.
 */
fun propertiesMap(vararg pairs: Pair<String, Any>): Map<String, Any> = pairs.toMap()

private fun Fragment.makeAnalytics(): Analytics {
    // Runs on the delegate's first read, which must come while the fragment is attached, or
    // requireActivity throws.
    return EntryPointAccessors.fromApplication(
        requireActivity().applicationContext,
        AnalyticsEntryPoint::class.java
    ).analytics()
}

@MainThread
fun Fragment.analytics(): AnalyticsDelegate =
    AnalyticsDelegate(this) { makeAnalytics() }
