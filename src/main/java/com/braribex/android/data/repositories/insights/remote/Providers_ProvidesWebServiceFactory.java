/*
 * Dagger factory for the insights InsightsWebService. It resolves a Retrofit from its provider and
 * passes it to the providesWebService method of the Providers object.
 */
package com.braribex.android.data.repositories.insights.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Providers_ProvidesWebServiceFactory implements Factory<InsightsWebService> {
  private final Provider<Retrofit> retrofitProvider;

  public Providers_ProvidesWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InsightsWebService get() {
    return providesWebService(retrofitProvider.get());
  }

  public static Providers_ProvidesWebServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new Providers_ProvidesWebServiceFactory(retrofitProvider);
  }

  public static InsightsWebService providesWebService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the Providers method returns null, so a caller of this
    // method never receives a null web service.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.providesWebService(retrofit));
  }
}
