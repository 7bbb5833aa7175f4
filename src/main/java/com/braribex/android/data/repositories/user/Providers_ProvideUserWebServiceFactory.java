package com.braribex.android.data.repositories.user;

import com.braribex.android.data.repositories.user.remote.UserWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that exposes the UserWebService binding from Providers, built from the Retrofit
 * instance.
 */
public final class Providers_ProvideUserWebServiceFactory implements Factory<UserWebService> {
  private final Provider<Retrofit> retrofitProvider;

  public Providers_ProvideUserWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserWebService get() {
    return provideUserWebService(retrofitProvider.get());
  }

  public static Providers_ProvideUserWebServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new Providers_ProvideUserWebServiceFactory(retrofitProvider);
  }

  public static UserWebService provideUserWebService(Retrofit retrofit) {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideUserWebService(retrofit));
  }
}
