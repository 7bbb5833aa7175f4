/*
 * Declares one method that injects dependencies into an OnBoardingActivity.
 */
package com.braribex.android.ui.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity activity);
}
