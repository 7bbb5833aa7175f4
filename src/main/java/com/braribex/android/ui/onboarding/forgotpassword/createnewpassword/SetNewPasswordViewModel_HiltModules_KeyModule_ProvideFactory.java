/*
 * Exposes the SetNewPasswordViewModel key string from KeyModule as a Dagger Factory. Both get and
 * provide return that string after checkNotNullFromProvides rejects a null result. create always
 * returns one shared instance.
 */
package com.braribex.android.ui.onboarding.forgotpassword.createnewpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetNewPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create is first called, without any
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final SetNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
