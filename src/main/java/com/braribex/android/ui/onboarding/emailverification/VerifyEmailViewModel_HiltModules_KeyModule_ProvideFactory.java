/*
 * Exposes the VerifyEmailViewModel key string from KeyModule as a Dagger Factory. Both get and
 * provide return that string after checkNotNullFromProvides rejects a null result. create always
 * returns one shared instance.
 */
package com.braribex.android.ui.onboarding.emailverification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
