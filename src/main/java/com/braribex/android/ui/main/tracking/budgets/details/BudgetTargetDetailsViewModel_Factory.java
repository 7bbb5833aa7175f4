/*
 * Builds BudgetTargetDetailsViewModel objects for Dagger from a single TransactionsRepository
 * provider; get resolves the provider and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.braribex.android.ui.main.tracking.budgets.details;

import com.braribex.android.data.repositories.transactions.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BudgetTargetDetailsViewModel_Factory implements Factory<BudgetTargetDetailsViewModel> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public BudgetTargetDetailsViewModel_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public BudgetTargetDetailsViewModel get() {
    // Nothing is cached here: each get returns a new view model, and whether the repository is
    // shared depends on the provider's scope.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static BudgetTargetDetailsViewModel_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new BudgetTargetDetailsViewModel_Factory(transactionsRepositoryProvider);
  }

  public static BudgetTargetDetailsViewModel newInstance(
      TransactionsRepository transactionsRepository) {
    return new BudgetTargetDetailsViewModel(transactionsRepository);
  }
}
