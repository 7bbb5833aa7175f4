/*
 * Builds ImproveTransactionRemarkViewModel instances for Dagger. get pulls a
 * TransactionsRepository from the stored provider and passes it to newInstance, which calls the
 * view model's constructor. create wraps a provider in a new factory. Every get call yields a new
 * view model.
 */
package com.braribex.android.ui.main.transactions.improvetransactionremark;

import com.braribex.android.data.repositories.transactions.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImproveTransactionRemarkViewModel_Factory implements Factory<ImproveTransactionRemarkViewModel> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public ImproveTransactionRemarkViewModel_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public ImproveTransactionRemarkViewModel get() {
    // The repository is fetched here at call time rather than in the constructor, so the
    // provider's binding is resolved only when a view model is needed.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static ImproveTransactionRemarkViewModel_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new ImproveTransactionRemarkViewModel_Factory(transactionsRepositoryProvider);
  }

  public static ImproveTransactionRemarkViewModel newInstance(
      TransactionsRepository transactionsRepository) {
    return new ImproveTransactionRemarkViewModel(transactionsRepository);
  }
}
