/*
 * Declares the injection hook Dagger calls to fill a CreateBudgetFragment's members.
 */
package com.braribex.android.ui.main.tracking.budgets.create;

public interface CreateBudgetFragment_GeneratedInjector {
  void injectCreateBudgetFragment(CreateBudgetFragment createBudgetFragment);
}
