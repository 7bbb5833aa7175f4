/*
 * Builds a ToolbarController for the activity that the injected provider supplies. get,
 * toolbarTitleController and MainModule.toolbarTitleController form one chain, with a null check
 * at the end.
 */
package com.braribex.android.di;

import androidx.fragment.app.FragmentActivity;

import com.braribex.android.ui.main.controllers.ToolbarController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ToolbarTitleControllerFactory implements Factory<ToolbarController> {
  private final Provider<FragmentActivity> activityProvider;

  public MainModule_ToolbarTitleControllerFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ToolbarController get() {
    // Nothing is cached: each get asks the provider again and makes a fresh call into MainModule.
    return toolbarTitleController(activityProvider.get());
  }

  public static MainModule_ToolbarTitleControllerFactory create(
      Provider<FragmentActivity> activityProvider) {
    return new MainModule_ToolbarTitleControllerFactory(activityProvider);
  }

  public static ToolbarController toolbarTitleController(FragmentActivity activity) {
    // A null from the module method ends in NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.toolbarTitleController(activity));
  }
}
