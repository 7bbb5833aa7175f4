/*
 * Builds TransactionsListViewModel instances for Dagger from one Provider of
 * TransactionsRepository. get resolves the provider and passes the repository to newInstance,
 * which calls the constructor, so each get call yields a new view model. create and the
 * constructor only store the provider, and nothing is resolved until get runs.
 */
package com.braribex.android.ui.main.transactions;

import com.braribex.android.data.repositories.transactions.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsListViewModel_Factory implements Factory<TransactionsListViewModel> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public TransactionsListViewModel_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public TransactionsListViewModel get() {
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static TransactionsListViewModel_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new TransactionsListViewModel_Factory(transactionsRepositoryProvider);
  }

  public static TransactionsListViewModel newInstance(
      TransactionsRepository transactionsRepository) {
    return new TransactionsListViewModel(transactionsRepository);
  }
}
