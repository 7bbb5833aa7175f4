/*
 * Declares the single method through which a component fills in a SpendingBarChartFragment's
 * dependencies.
 */
package com.braribex.android.ui.main.barchart;

public interface SpendingBarChartFragment_GeneratedInjector {
  void injectSpendingBarChartFragment(SpendingBarChartFragment spendingBarChartFragment);
}
