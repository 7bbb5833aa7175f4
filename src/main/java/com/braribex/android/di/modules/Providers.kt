/*
 * Supplies app-wide singletons for the third-party analytics and crash-reporting SDKs, so every
 * consumer shares one client per SDK and none of them keeps an activity alive.
 */
package com.braribex.android.di.modules

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.braribex.android.BuildConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object Providers {
    /**
     * Uses the Mixpanel token compiled into BuildConfig, so each build variant can report to its
     * own project.
     */
    @Singleton
    @Provides
    fun provideMixpanel(@ApplicationContext context: Context): MixpanelAPI =
            MixpanelAPI.getInstance(
                    context,
                    BuildConfig.MIX_PANEL_TOKEN
            )

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
            FirebaseAnalytics.getInstance(context)

    /**
     * Uses the SDK's default instance, which needs no context.
     */
    @Singleton
    @Provides
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics =
            FirebaseCrashlytics.getInstance()
}
