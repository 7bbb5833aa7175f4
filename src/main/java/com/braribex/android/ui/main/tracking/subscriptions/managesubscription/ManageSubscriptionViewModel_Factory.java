/*
 * Produces ManageSubscriptionViewModel instances for Dagger. create wraps a SubscriptionRepository
 * provider, and get() resolves the repository and passes it through newInstance to the
 * constructor, so every path to a new view model goes through newInstance.
 */
package com.braribex.android.ui.main.tracking.subscriptions.managesubscription;

import com.braribex.android.data.repositories.subscriptions.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionViewModel_Factory implements Factory<ManageSubscriptionViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public ManageSubscriptionViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // A new view model is built on each call, while whether the repository is shared depends on
    // its own binding.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static ManageSubscriptionViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new ManageSubscriptionViewModel_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can construct the view model directly without
   * a provider or factory instance.
   */
  public static ManageSubscriptionViewModel newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new ManageSubscriptionViewModel(subscriptionRepository);
  }
}
