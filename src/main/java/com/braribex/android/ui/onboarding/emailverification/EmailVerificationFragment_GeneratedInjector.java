/*
 * Declares one method that injects dependencies into an EmailVerificationFragment.
 */
package com.braribex.android.ui.onboarding.emailverification;

public interface EmailVerificationFragment_GeneratedInjector {
  void injectEmailVerificationFragment(EmailVerificationFragment fragment);
}
