/*
 * Declares the single method through which a component fills in an InsightsStoriesFragment's
 * dependencies.
 */
package com.braribex.android.ui.main.insights;

public interface InsightsStoriesFragment_GeneratedInjector {
  void injectInsightsStoriesFragment(InsightsStoriesFragment insightsStoriesFragment);
}
