/*
 * Presents KeyModule.provide as a Dagger Factory of String, so get and the static provide return
 * the class-name key. checkNotNullFromProvides turns a null into a failure. create always hands
 * out one stateless shared instance.
 */
package com.braribex.android.ui.onboarding.passcodesetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasscodeSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasscodeSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PasscodeSetupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, relying on JVM class
   * initialization for lazy, thread-safe construction.
   */
  private static final class InstanceHolder {
    private static final PasscodeSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasscodeSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
