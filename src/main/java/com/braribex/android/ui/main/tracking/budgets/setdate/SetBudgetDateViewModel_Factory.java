/*
 * Builds SetBudgetDateViewModel instances for Dagger. get() resolves a BudgetsRepository from the
 * held provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.braribex.android.ui.main.tracking.budgets.setdate;

import com.braribex.android.data.repositories.budgets.BudgetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBudgetDateViewModel_Factory implements Factory<SetBudgetDateViewModel> {
  private final Provider<BudgetsRepository> budgetsRepositoryProvider;

  public SetBudgetDateViewModel_Factory(Provider<BudgetsRepository> budgetsRepositoryProvider) {
    this.budgetsRepositoryProvider = budgetsRepositoryProvider;
  }

  @Override
  public SetBudgetDateViewModel get() {
    // Every call builds a fresh view model; only the repository's own binding controls whether the
    // repository is reused.
    return newInstance(budgetsRepositoryProvider.get());
  }

  public static SetBudgetDateViewModel_Factory create(
      Provider<BudgetsRepository> budgetsRepositoryProvider) {
    return new SetBudgetDateViewModel_Factory(budgetsRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can construct the view model without a
   * provider.
   */
  public static SetBudgetDateViewModel newInstance(BudgetsRepository budgetsRepository) {
    return new SetBudgetDateViewModel(budgetsRepository);
  }
}
