/*
 * Supplies the TrackingViewModel key string as a Dagger Factory; get delegates to provide, which
 * calls KeyModule.provide and fails if that returns null.
 */
package com.braribex.android.ui.main.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the one shared instance; class initialization runs once, so every create call
   * returns it.
   */
  private static final class InstanceHolder {
    private static final TrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
