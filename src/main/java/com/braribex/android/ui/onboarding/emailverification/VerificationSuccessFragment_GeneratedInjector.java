/*
 * Declares one method that injects dependencies into a VerificationSuccessFragment.
 */
package com.braribex.android.ui.onboarding.emailverification;

public interface VerificationSuccessFragment_GeneratedInjector {
  void injectVerificationSuccessFragment(VerificationSuccessFragment fragment);
}
