/*
 * Declares the hook a component uses to inject dependencies into InsightsOverviewFragment.
 */
package com.braribex.android.ui.main.insights.fleetfragments;

public interface InsightsOverviewFragment_GeneratedInjector {
  void injectInsightsOverviewFragment(InsightsOverviewFragment insightsOverviewFragment);
}
