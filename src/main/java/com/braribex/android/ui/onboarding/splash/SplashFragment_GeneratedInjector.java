/*
 * Declares the hook through which a SplashFragment receives its injected dependencies.
 */
package com.braribex.android.ui.onboarding.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
