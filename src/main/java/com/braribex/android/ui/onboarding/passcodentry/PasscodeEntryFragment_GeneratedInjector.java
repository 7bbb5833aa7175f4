/*
 * Declares a single method that accepts a PasscodeEntryFragment so its dependencies can be
 * injected into it.
 */
package com.braribex.android.ui.onboarding.passcodentry;

public interface PasscodeEntryFragment_GeneratedInjector {
  void injectPasscodeEntryFragment(PasscodeEntryFragment passcodeEntryFragment);
}
