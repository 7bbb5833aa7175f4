/*
 * Builds ManageTransactionCategoriesViewModel instances for Dagger from a stored
 * TransactionCategoriesRepository provider. get resolves the provider and passes the repository to
 * newInstance, which calls the view model constructor. create wraps a provider in a new factory,
 * and newInstance lets callers build the view model from an already resolved repository.
 */
package com.braribex.android.ui.main.profile.managetransactioncategories;

import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageTransactionCategoriesViewModel_Factory implements Factory<ManageTransactionCategoriesViewModel> {
  // The provider is kept unresolved so that the repository is fetched on each get call rather than
  // once when the factory is created.
  private final Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider;

  public ManageTransactionCategoriesViewModel_Factory(
      Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider) {
    this.transactionCategoriesRepositoryProvider = transactionCategoriesRepositoryProvider;
  }

  @Override
  public ManageTransactionCategoriesViewModel get() {
    // Every call returns a new view model; whether the repository instance is shared depends on
    // the provider's scoping.
    return newInstance(transactionCategoriesRepositoryProvider.get());
  }

  public static ManageTransactionCategoriesViewModel_Factory create(
      Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider) {
    return new ManageTransactionCategoriesViewModel_Factory(transactionCategoriesRepositoryProvider);
  }

  public static ManageTransactionCategoriesViewModel newInstance(
      TransactionCategoriesRepository transactionCategoriesRepository) {
    return new ManageTransactionCategoriesViewModel(transactionCategoriesRepository);
  }
}
