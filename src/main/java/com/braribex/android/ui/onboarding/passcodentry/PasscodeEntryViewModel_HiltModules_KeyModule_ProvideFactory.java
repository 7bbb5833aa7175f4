/*
 * Wraps KeyModule.provide in a Dagger Factory of String, so get and the static provide both yield
 * the class-name key. A null from provide is rejected by checkNotNullFromProvides. create returns
 * one shared instance because the factory keeps no state.
 */
package com.braribex.android.ui.onboarding.passcodentry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasscodeEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasscodeEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PasscodeEntryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized on first access to INSTANCE, giving a lazily built singleton
   * that is thread-safe under JVM class loading.
   */
  private static final class InstanceHolder {
    private static final PasscodeEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasscodeEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
