/*
 * Builds TrackingDataAggregator instances for Dagger. The factory holds one provider per
 * constructor dependency, and each get call pulls a value from both providers and passes them to
 * newInstance, which runs the constructor.
 */
package com.braribex.android.ui.main.tracking;

import com.braribex.android.data.repositories.budgets.BudgetsRepository;
import com.braribex.android.data.repositories.subscriptions.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingDataAggregator_Factory implements Factory<TrackingDataAggregator> {
  private final Provider<BudgetsRepository> budgetsRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionsRepositoryProvider;

  public TrackingDataAggregator_Factory(Provider<BudgetsRepository> budgetsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionsRepositoryProvider) {
    this.budgetsRepositoryProvider = budgetsRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  @Override
  public TrackingDataAggregator get() {
    // Providers are asked in constructor-argument order, budgets first; whether each call yields a
    // shared or a new repository depends on how those providers are scoped.
    return newInstance(budgetsRepositoryProvider.get(), subscriptionsRepositoryProvider.get());
  }

  public static TrackingDataAggregator_Factory create(
      Provider<BudgetsRepository> budgetsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionsRepositoryProvider) {
    return new TrackingDataAggregator_Factory(budgetsRepositoryProvider, subscriptionsRepositoryProvider);
  }

  /**
   * Static entry that skips the providers, for callers already holding both repositories.
   */
  public static TrackingDataAggregator newInstance(BudgetsRepository budgetsRepository,
      SubscriptionRepository subscriptionsRepository) {
    return new TrackingDataAggregator(budgetsRepository, subscriptionsRepository);
  }
}
