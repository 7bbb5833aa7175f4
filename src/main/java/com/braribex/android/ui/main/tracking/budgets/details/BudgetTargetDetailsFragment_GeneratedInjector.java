/*
 * Declares the injection hook Dagger calls to fill a BudgetTargetDetailsFragment's members.
 */
package com.braribex.android.ui.main.tracking.budgets.details;

public interface BudgetTargetDetailsFragment_GeneratedInjector {
  void injectBudgetTargetDetailsFragment(BudgetTargetDetailsFragment budgetTargetDetailsFragment);
}
