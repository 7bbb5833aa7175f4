package com.braribex.android.data.repositories.ads;

import com.braribex.android.data.repositories.ads.remote.AdsWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that exposes the AdsWebService binding from Providers, built from the Retrofit
 * instance.
 */
public final class Providers_ProvidesWebServiceFactory implements Factory<AdsWebService> {
  private final Provider<Retrofit> retrofitProvider;

  public Providers_ProvidesWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdsWebService get() {
    return providesWebService(retrofitProvider.get());
  }

  public static Providers_ProvidesWebServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new Providers_ProvidesWebServiceFactory(retrofitProvider);
  }

  public static AdsWebService providesWebService(Retrofit retrofit) {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.providesWebService(retrofit));
  }
}
