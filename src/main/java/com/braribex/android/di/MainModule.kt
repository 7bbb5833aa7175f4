/*
 * Hilt module for the fragment component that supplies the main screen's controllers. The toolbar
 * and tab bar controllers are the hosting activity itself, cast to each interface. The update and
 * push-token managers are built fresh, because no provider here declares a scope.
 */
package com.braribex.android.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.braribex.android.ui.main.controllers.PushNotificationsTokenManager
import com.braribex.android.ui.main.controllers.TabBarController
import com.braribex.android.ui.main.controllers.ToolbarController
import com.braribex.android.ui.main.controllers.UpdateManager
import com.braribex.android.ui.main.controllers.impl.PushNotificationsTokenManagerImpl
import com.braribex.android.ui.main.controllers.impl.UpdateManagerImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object MainModule {

    /**
     * Casts the host activity, so any activity hosting an injected fragment must implement
     * ToolbarController, or injection fails with ClassCastException.
     */
    @Provides
    fun toolbarTitleController(activity: FragmentActivity): ToolbarController =
            activity as ToolbarController


    @Provides
    fun tabBarController(activity: FragmentActivity): TabBarController =
            activity as TabBarController

    /**
     * Each injection builds a new UpdateManagerImpl, wrapping a fresh Play Core AppUpdateManager
     * that is tied to the host activity.
     */
    @Provides
    fun providesUpdateManager(
            activity: FragmentActivity
    ): UpdateManager = UpdateManagerImpl(AppUpdateManagerFactory.create(activity as Context), activity as Activity)

    @Provides
    fun providesPushNotificationsTokenManager(): PushNotificationsTokenManager = PushNotificationsTokenManagerImpl()
}
