/*
 * Creates SpendingBarChartViewModel objects on demand. The factory keeps a provider of
 * TransactionsRepository; every get call pulls a repository from it and passes it to newInstance,
 * which invokes the view model constructor.
 */
package com.braribex.android.ui.main.barchart;

import com.braribex.android.data.repositories.transactions.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SpendingBarChartViewModel_Factory implements Factory<SpendingBarChartViewModel> {
  // Consulted on each get call instead of being resolved once, so whether view models share a
  // repository depends on the provider's scope.
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public SpendingBarChartViewModel_Factory(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public SpendingBarChartViewModel get() {
    return newInstance(transactionsRepositoryProvider.get());
  }

  // Returns a new factory around the given provider on every call.
  public static SpendingBarChartViewModel_Factory create(
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new SpendingBarChartViewModel_Factory(transactionsRepositoryProvider);
  }

  // Static entry point for callers that already hold a TransactionsRepository; no provider is
  // involved.
  public static SpendingBarChartViewModel newInstance(TransactionsRepository transactionsRepository) {
    return new SpendingBarChartViewModel(transactionsRepository);
  }
}
