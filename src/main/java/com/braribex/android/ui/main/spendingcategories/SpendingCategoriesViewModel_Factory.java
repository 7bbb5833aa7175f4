/*
 * Builds SpendingCategoriesViewModel instances from a TransactionsRepository that a Provider
 * supplies. The instance method get() and the static create and newInstance give two routes to the
 * same constructor. One goes through a factory holding the provider, the other passes a repository
 * that is already at hand.
 */
package com.braribex.android.ui.main.spendingcategories;

import com.braribex.android.data.repositories.transactions.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpendingCategoriesViewModel_Factory implements Factory<SpendingCategoriesViewModel> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public SpendingCategoriesViewModel_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public SpendingCategoriesViewModel get() {
    // The provider is consulted each time, so the repository each view model receives depends on
    // how that provider is scoped.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static SpendingCategoriesViewModel_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new SpendingCategoriesViewModel_Factory(transactionsRepositoryProvider);
  }

  public static SpendingCategoriesViewModel newInstance(
      TransactionsRepository transactionsRepository) {
    // Does nothing but call the constructor, so a new view model is made on every call.
    return new SpendingCategoriesViewModel(transactionsRepository);
  }
}
