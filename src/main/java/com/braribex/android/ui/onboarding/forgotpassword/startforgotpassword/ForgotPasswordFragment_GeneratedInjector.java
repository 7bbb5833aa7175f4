/*
 * Declares a single method that accepts a ForgotPasswordFragment so its dependencies can be
 * injected into it.
 */
package com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
