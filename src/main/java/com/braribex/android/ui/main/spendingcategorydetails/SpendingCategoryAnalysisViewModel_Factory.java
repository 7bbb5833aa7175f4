/*
 * Builds SpendingCategoryAnalysisViewModel instances from a TransactionsRepository that a Provider
 * supplies. The factory stores only the provider, and get() resolves a repository from it on each
 * call before handing it to newInstance. Callers with a repository already at hand can call
 * newInstance directly and skip the provider.
 */
package com.braribex.android.ui.main.spendingcategorydetails;

import com.braribex.android.data.repositories.transactions.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpendingCategoryAnalysisViewModel_Factory implements Factory<SpendingCategoryAnalysisViewModel> {
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public SpendingCategoryAnalysisViewModel_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public SpendingCategoryAnalysisViewModel get() {
    // The provider is asked again on every call, so the repository each view model receives
    // depends on how that provider is scoped.
    return newInstance(transactionsRepositoryProvider.get());
  }

  public static SpendingCategoryAnalysisViewModel_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new SpendingCategoryAnalysisViewModel_Factory(transactionsRepositoryProvider);
  }

  public static SpendingCategoryAnalysisViewModel newInstance(
      TransactionsRepository transactionsRepository) {
    // Only calls the constructor, so a new view model is made on every call. Any caching has to
    // happen in the caller.
    return new SpendingCategoryAnalysisViewModel(transactionsRepository);
  }
}
