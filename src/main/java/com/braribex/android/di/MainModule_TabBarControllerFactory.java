/*
 * Builds a TabBarController for the FragmentActivity from the injected provider by delegating to
 * MainModule, and rejects a null result.
 */
package com.braribex.android.di;

import androidx.fragment.app.FragmentActivity;

import com.braribex.android.ui.main.controllers.TabBarController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_TabBarControllerFactory implements Factory<TabBarController> {
  private final Provider<FragmentActivity> activityProvider;

  public MainModule_TabBarControllerFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TabBarController get() {
    return tabBarController(activityProvider.get());
  }

  public static MainModule_TabBarControllerFactory create(
      Provider<FragmentActivity> activityProvider) {
    // A new factory is created on each call because each one holds its own activity provider,
    // unlike the state-free factories that share one instance.
    return new MainModule_TabBarControllerFactory(activityProvider);
  }

  public static TabBarController tabBarController(FragmentActivity activity) {
    // Throws NullPointerException if MainModule returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.tabBarController(activity));
  }
}
