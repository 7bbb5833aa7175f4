/*
 * Creates InsightsViewModel objects on demand. The factory keeps a provider of
 * TransactionInsightsRepository; each get call fetches a repository and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.braribex.android.ui.main.insights;

import com.braribex.android.data.repositories.insights.TransactionInsightsRepository;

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
public final class InsightsViewModel_Factory implements Factory<InsightsViewModel> {
  // Read on every get call, so whether view models share a repository follows the provider's
  // scoping.
  private final Provider<TransactionInsightsRepository> insightsRepositoryProvider;

  public InsightsViewModel_Factory(
      Provider<TransactionInsightsRepository> insightsRepositoryProvider) {
    this.insightsRepositoryProvider = insightsRepositoryProvider;
  }

  @Override
  public InsightsViewModel get() {
    return newInstance(insightsRepositoryProvider.get());
  }

  // Wraps the provider in a brand-new factory on each call.
  public static InsightsViewModel_Factory create(
      Provider<TransactionInsightsRepository> insightsRepositoryProvider) {
    return new InsightsViewModel_Factory(insightsRepositoryProvider);
  }

  // Lets callers that already hold the repository build the view model directly.
  public static InsightsViewModel newInstance(TransactionInsightsRepository insightsRepository) {
    return new InsightsViewModel(insightsRepository);
  }
}
