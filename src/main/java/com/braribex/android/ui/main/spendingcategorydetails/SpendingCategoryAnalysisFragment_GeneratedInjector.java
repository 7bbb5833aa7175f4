/*
 * Declares the method that injects dependencies into a SpendingCategoryAnalysisFragment instance.
 */
package com.braribex.android.ui.main.spendingcategorydetails;

public interface SpendingCategoryAnalysisFragment_GeneratedInjector {
  void injectSpendingCategoryAnalysisFragment(
      SpendingCategoryAnalysisFragment spendingCategoryAnalysisFragment);
}
