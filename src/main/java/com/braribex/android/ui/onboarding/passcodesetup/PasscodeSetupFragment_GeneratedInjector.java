/*
 * Declares a single method that accepts a PasscodeSetupFragment so its dependencies can be
 * injected into it.
 */
package com.braribex.android.ui.onboarding.passcodesetup;

public interface PasscodeSetupFragment_GeneratedInjector {
  void injectPasscodeSetupFragment(PasscodeSetupFragment passcodeSetupFragment);
}
