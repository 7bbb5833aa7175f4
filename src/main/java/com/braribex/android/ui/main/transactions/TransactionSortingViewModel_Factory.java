/*
 * Builds TransactionSortingViewModel instances for Dagger from two Providers, one for each
 * repository the view model's constructor takes. get resolves both providers, the transactions
 * repository first and the categories repository second, then passes them to newInstance, which
 * calls the constructor. create and the public constructor only store the providers. Repositories
 * are therefore fetched only when get runs, and each get call yields a new view model.
 */
package com.braribex.android.ui.main.transactions;

import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository;
import com.braribex.android.data.repositories.transactions.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionSortingViewModel_Factory implements Factory<TransactionSortingViewModel> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<TransactionCategoriesRepository> transactionsCategoriesRepositoryProvider;

  public TransactionSortingViewModel_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionCategoriesRepository> transactionsCategoriesRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.transactionsCategoriesRepositoryProvider = transactionsCategoriesRepositoryProvider;
  }

  @Override
  public TransactionSortingViewModel get() {
    return newInstance(transactionsRepositoryProvider.get(), transactionsCategoriesRepositoryProvider.get());
  }

  public static TransactionSortingViewModel_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<TransactionCategoriesRepository> transactionsCategoriesRepositoryProvider) {
    return new TransactionSortingViewModel_Factory(transactionsRepositoryProvider, transactionsCategoriesRepositoryProvider);
  }

  public static TransactionSortingViewModel newInstance(
      TransactionsRepository transactionsRepository,
      TransactionCategoriesRepository transactionsCategoriesRepository) {
    // Argument order must match the constructor: transactions repository first, then categories
    // repository.
    return new TransactionSortingViewModel(transactionsRepository, transactionsCategoriesRepository);
  }
}
