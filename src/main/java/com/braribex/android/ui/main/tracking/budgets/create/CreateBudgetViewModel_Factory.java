/*
 * Builds CreateBudgetViewModel objects for Dagger from two providers, one for transactions and one
 * for transaction categories. Each get call asks both providers for a value and hands them to
 * newInstance, which runs the constructor, so every call yields a new view model; create wraps the
 * providers into a factory without resolving them.
 */
package com.braribex.android.ui.main.tracking.budgets.create;

import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository;
import com.braribex.android.data.repositories.transactions.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBudgetViewModel_Factory implements Factory<CreateBudgetViewModel> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider;

  public CreateBudgetViewModel_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.transactionCategoriesRepositoryProvider = transactionCategoriesRepositoryProvider;
  }

  @Override
  public CreateBudgetViewModel get() {
    // Arguments go transactions first, then categories, matching the view model constructor;
    // swapping the providers would not compile because their types differ.
    return newInstance(transactionsRepositoryProvider.get(), transactionCategoriesRepositoryProvider.get());
  }

  public static CreateBudgetViewModel_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider) {
    return new CreateBudgetViewModel_Factory(transactionsRepositoryProvider, transactionCategoriesRepositoryProvider);
  }

  public static CreateBudgetViewModel newInstance(
      TransactionsRepository transactionsRepository,
      TransactionCategoriesRepository transactionCategoriesRepository) {
    return new CreateBudgetViewModel(transactionsRepository, transactionCategoriesRepository);
  }
}
