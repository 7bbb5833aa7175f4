/*
 * Declares the hook through which the dependency graph injects a SetBudgetDateFragment's fields.
 */
package com.braribex.android.ui.main.tracking.budgets.setdate;

public interface SetBudgetDateFragment_GeneratedInjector {
  void injectSetBudgetDateFragment(SetBudgetDateFragment setBudgetDateFragment);
}
