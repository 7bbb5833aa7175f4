/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the class-name key. checkNotNullFromProvides makes a null result fail instead of flowing on.
 * create always returns one shared instance, which works because the factory holds no state.
 */
package com.braribex.android.ui.onboarding.mfa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MfaOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MfaOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MfaOtpVerificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only on the first call to create, so the single instance is built
   * lazily and safely under the JVM's class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final MfaOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MfaOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
