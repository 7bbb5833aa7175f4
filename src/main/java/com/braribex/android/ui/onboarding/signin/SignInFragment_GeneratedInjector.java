/*
 * Declares the hook through which a SignInFragment receives its injected dependencies.
 */
package com.braribex.android.ui.onboarding.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
