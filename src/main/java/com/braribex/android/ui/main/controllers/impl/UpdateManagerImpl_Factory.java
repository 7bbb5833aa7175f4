/*
 * Creates UpdateManagerImpl objects from two providers, one for the Play Core AppUpdateManager and
 * one for the current Activity. Each get call resolves both providers and passes the results to
 * newInstance in constructor order, with the update manager first and the activity second.
 */
package com.braribex.android.ui.main.controllers.impl;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UpdateManagerImpl_Factory implements Factory<UpdateManagerImpl> {
  // Resolved again on every get call, so each new UpdateManagerImpl receives whatever this
  // provider yields at that moment.
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  // Also resolved per get call; the resulting instance keeps a reference to that Activity.
  private final Provider<Activity> activityProvider;

  public UpdateManagerImpl_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<Activity> activityProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public UpdateManagerImpl get() {
    // The update manager provider is evaluated before the activity provider, because Java
    // evaluates arguments left to right.
    return newInstance(appUpdateManagerProvider.get(), activityProvider.get());
  }

  public static UpdateManagerImpl_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider, Provider<Activity> activityProvider) {
    return new UpdateManagerImpl_Factory(appUpdateManagerProvider, activityProvider);
  }

  // Argument order must match the UpdateManagerImpl constructor, which takes the update manager
  // first and the activity second.
  public static UpdateManagerImpl newInstance(AppUpdateManager appUpdateManager,
      Activity activity) {
    return new UpdateManagerImpl(appUpdateManager, activity);
  }
}
