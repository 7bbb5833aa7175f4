/*
 * Declares one method that injects dependencies into a PasswordResetCodeFragment.
 */
package com.braribex.android.ui.onboarding.forgotpassword;

public interface PasswordResetCodeFragment_GeneratedInjector {
  void injectPasswordResetCodeFragment(PasswordResetCodeFragment fragment);
}
