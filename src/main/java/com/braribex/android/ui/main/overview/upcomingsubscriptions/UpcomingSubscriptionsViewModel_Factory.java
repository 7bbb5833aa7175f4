/*
 * Builds UpcomingSubscriptionsViewModel instances for Dagger from a stored SubscriptionRepository
 * provider. get asks the provider for a repository and hands it to newInstance, which calls the
 * view model constructor. The static create method builds the factory from a provider, and
 * newInstance builds a view model from a ready repository.
 */
package com.braribex.android.ui.main.overview.upcomingsubscriptions;

import com.braribex.android.data.repositories.subscriptions.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpcomingSubscriptionsViewModel_Factory implements Factory<UpcomingSubscriptionsViewModel> {
  // The provider is kept unresolved, so the repository is looked up only when get runs, not when
  // the factory is built.
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public UpcomingSubscriptionsViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public UpcomingSubscriptionsViewModel get() {
    // Each call constructs a new view model; whether the repository is shared between them depends
    // on how the provider is scoped.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static UpcomingSubscriptionsViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new UpcomingSubscriptionsViewModel_Factory(subscriptionRepositoryProvider);
  }

  public static UpcomingSubscriptionsViewModel newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new UpcomingSubscriptionsViewModel(subscriptionRepository);
  }
}
