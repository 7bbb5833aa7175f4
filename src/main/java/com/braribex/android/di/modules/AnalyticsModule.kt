/*
 * Maps the Analytics interface to its implementation in the application component.
 */
package com.braribex.android.di.modules

import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.analytics.AnalyticsImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AnalyticsModule {

    /**
     * Supplies one shared AnalyticsImpl for the whole app; AnalyticsImpl must itself be
     * injectable.
     */
    @Singleton
    @Binds
    fun bindAnalytics(analytics: AnalyticsImpl): Analytics
}
