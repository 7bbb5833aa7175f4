/*
 * Builds DailyUnsortedTransactionsViewModel instances for Dagger. get pulls a
 * TransactionsRepository from the stored provider and passes it to newInstance, which calls the
 * view model's constructor. create wraps a provider in a new factory. Every get call yields a new
 * view model.
 */
package com.braribex.android.ui.main.transactions.dailyunsortedtransactions;

import com.braribex.android.data.repositories.transactions.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyUnsortedTransactionsViewModel_Factory implements Factory<DailyUnsortedTransactionsViewModel> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public DailyUnsortedTransactionsViewModel_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public DailyUnsortedTransactionsViewModel get() {
    // The repository is fetched here at call time rather than in the constructor, so the
    // provider's binding is resolved only when a view model is needed.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static DailyUnsortedTransactionsViewModel_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new DailyUnsortedTransactionsViewModel_Factory(transactionsRepositoryProvider);
  }

  public static DailyUnsortedTransactionsViewModel newInstance(
      TransactionsRepository transactionsRepository) {
    return new DailyUnsortedTransactionsViewModel(transactionsRepository);
  }
}
