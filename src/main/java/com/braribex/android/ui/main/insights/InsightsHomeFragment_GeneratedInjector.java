/*
 * Declares the single method through which a component fills in an InsightsHomeFragment's
 * dependencies.
 */
package com.braribex.android.ui.main.insights;

public interface InsightsHomeFragment_GeneratedInjector {
  void injectInsightsHomeFragment(InsightsHomeFragment insightsHomeFragment);
}
