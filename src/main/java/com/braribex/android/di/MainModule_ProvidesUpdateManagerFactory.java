/*
 * Builds an UpdateManager from the FragmentActivity that the injected provider supplies, hands
 * construction to MainModule and rejects a null result.
 */
package com.braribex.android.di;

import androidx.fragment.app.FragmentActivity;

import com.braribex.android.ui.main.controllers.UpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesUpdateManagerFactory implements Factory<UpdateManager> {
  private final Provider<FragmentActivity> activityProvider;

  public MainModule_ProvidesUpdateManagerFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public UpdateManager get() {
    // The activity is fetched from the provider on each get, so each call builds an UpdateManager
    // for whatever activity the provider returns at that moment.
    return providesUpdateManager(activityProvider.get());
  }

  public static MainModule_ProvidesUpdateManagerFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new MainModule_ProvidesUpdateManagerFactory(activityProvider);
  }

  public static UpdateManager providesUpdateManager(FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesUpdateManager(activity));
  }
}
