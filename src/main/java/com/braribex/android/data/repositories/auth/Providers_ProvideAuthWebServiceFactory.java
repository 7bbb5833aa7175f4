package com.braribex.android.data.repositories.auth;

import com.braribex.android.data.repositories.auth.remote.AuthWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that exposes the AuthWebService binding from Providers, built from the Retrofit
 * instance.
 */
public final class Providers_ProvideAuthWebServiceFactory implements Factory<AuthWebService> {
  private final Provider<Retrofit> retrofitProvider;

  public Providers_ProvideAuthWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthWebService get() {
    return provideAuthWebService(retrofitProvider.get());
  }

  public static Providers_ProvideAuthWebServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new Providers_ProvideAuthWebServiceFactory(retrofitProvider);
  }

  public static AuthWebService provideAuthWebService(Retrofit retrofit) {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideAuthWebService(retrofit));
  }
}
