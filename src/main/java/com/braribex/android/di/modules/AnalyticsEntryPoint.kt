/*
 * Lets code outside Hilt's constructor injection fetch the app-wide Analytics binding through
 * EntryPoints.
 */
package com.braribex.android.di.modules

import com.braribex.android.utils.analytics.Analytics

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEntryPoint {
    fun analytics(): Analytics
}
