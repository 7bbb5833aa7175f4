/*
 * Declares the hook a component uses to inject dependencies into InsightsBudgetFragment.
 */
package com.braribex.android.ui.main.insights.fleetfragments;

public interface InsightsBudgetFragment_GeneratedInjector {
  void injectInsightsBudgetFragment(InsightsBudgetFragment insightsBudgetFragment);
}
