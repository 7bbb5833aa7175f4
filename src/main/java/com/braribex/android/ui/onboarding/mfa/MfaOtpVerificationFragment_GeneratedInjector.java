/*
 * Declares a single method that accepts an MfaOtpVerificationFragment so its dependencies can be
 * injected into it.
 */
package com.braribex.android.ui.onboarding.mfa;

public interface MfaOtpVerificationFragment_GeneratedInjector {
  void injectMfaOtpVerificationFragment(MfaOtpVerificationFragment mfaOtpVerificationFragment);
}
