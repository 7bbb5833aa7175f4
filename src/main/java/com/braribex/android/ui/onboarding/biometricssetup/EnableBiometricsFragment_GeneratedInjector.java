/*
 * Declares one method that injects dependencies into an EnableBiometricsFragment.
 */
package com.braribex.android.ui.onboarding.biometricssetup;

public interface EnableBiometricsFragment_GeneratedInjector {
  void injectEnableBiometricsFragment(EnableBiometricsFragment fragment);
}
