/*
 * Declares the hook through which the dependency graph injects a BudgetIntroFragment's fields.
 */
package com.braribex.android.ui.main.tracking.budgets.intro;

public interface BudgetIntroFragment_GeneratedInjector {
  void injectBudgetIntroFragment(BudgetIntroFragment budgetIntroFragment);
}
