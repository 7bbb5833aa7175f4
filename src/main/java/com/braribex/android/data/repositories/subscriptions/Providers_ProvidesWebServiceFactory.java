/*
 * Supplies SubscriptionsWebService to Dagger from a Retrofit provider. It works like the insights
 * factory of the same name but calls the Providers object in the subscriptions package.
 */
package com.braribex.android.data.repositories.subscriptions;

import com.braribex.android.data.repositories.subscriptions.remote.SubscriptionsWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Providers_ProvidesWebServiceFactory implements Factory<SubscriptionsWebService> {
  private final Provider<Retrofit> retrofitProvider;

  public Providers_ProvidesWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionsWebService get() {
    // Retrofit is resolved on every call, and each call asks Providers for a web service again.
    return providesWebService(retrofitProvider.get());
  }

  public static Providers_ProvidesWebServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new Providers_ProvidesWebServiceFactory(retrofitProvider);
  }

  public static SubscriptionsWebService providesWebService(Retrofit retrofit) {
    // Passes creation to Providers.INSTANCE and throws at once if that returns null.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.providesWebService(retrofit));
  }
}
