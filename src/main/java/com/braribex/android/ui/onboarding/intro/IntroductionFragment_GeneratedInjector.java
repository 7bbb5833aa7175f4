/*
 * Declares a single method that accepts an IntroductionFragment so its dependencies can be
 * injected into it.
 */
package com.braribex.android.ui.onboarding.intro;

public interface IntroductionFragment_GeneratedInjector {
  void injectIntroductionFragment(IntroductionFragment introductionFragment);
}
