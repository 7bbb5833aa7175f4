/*
 * Declares the injection hook Dagger calls to fill a BudgetsFragment's members.
 */
package com.braribex.android.ui.main.tracking.budgets;

public interface BudgetsFragment_GeneratedInjector {
  void injectBudgetsFragment(BudgetsFragment budgetsFragment);
}
