/*
 * Dagger factory that builds SubscriptionRepositoryImpl from a SubscriptionsWebService and a
 * SubscriptionMappers, each taken from a provider. create only stores the providers. get resolves
 * both and passes them to newInstance, which calls the constructor.
 */
package com.braribex.android.data.repositories.subscriptions;

import com.braribex.android.data.repositories.subscriptions.remote.SubscriptionsWebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepositoryImpl_Factory implements Factory<SubscriptionRepositoryImpl> {
  private final Provider<SubscriptionsWebService> webServiceProvider;

  private final Provider<SubscriptionMappers> mappersProvider;

  public SubscriptionRepositoryImpl_Factory(Provider<SubscriptionsWebService> webServiceProvider,
      Provider<SubscriptionMappers> mappersProvider) {
    this.webServiceProvider = webServiceProvider;
    this.mappersProvider = mappersProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // The web service provider is resolved before the mappers provider, matching the constructor's
    // parameter order, and each call returns a new repository.
    return newInstance(webServiceProvider.get(), mappersProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(
      Provider<SubscriptionsWebService> webServiceProvider,
      Provider<SubscriptionMappers> mappersProvider) {
    return new SubscriptionRepositoryImpl_Factory(webServiceProvider, mappersProvider);
  }

  public static SubscriptionRepositoryImpl newInstance(SubscriptionsWebService webService,
      SubscriptionMappers mappers) {
    return new SubscriptionRepositoryImpl(webService, mappers);
  }
}
