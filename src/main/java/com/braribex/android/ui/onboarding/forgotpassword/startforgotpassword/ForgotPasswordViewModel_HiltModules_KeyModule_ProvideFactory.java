/*
 * Provides the String from ForgotPasswordViewModel_HiltModules.KeyModule to Dagger through one
 * shared factory instance; get just forwards to the static provide.
 */
package com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Checked for null, so a module that returns null fails here with a NullPointerException rather
   * than later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
