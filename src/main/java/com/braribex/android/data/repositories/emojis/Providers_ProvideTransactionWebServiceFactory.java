/*
 * Hands an EmojisWebService to the dependency graph. get resolves a Retrofit from retrofitProvider
 * when called and passes it to the static provideTransactionWebService, which asks the Providers
 * object for the service. The factory stores only the Provider, so it keeps no service between get
 * calls.
 */
package com.braribex.android.data.repositories.emojis;

import com.braribex.android.data.repositories.emojis.remote.EmojisWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Despite its name, this factory provides the EmojisWebService, as the module method does.
 */
public final class Providers_ProvideTransactionWebServiceFactory implements Factory<EmojisWebService> {
  /**
   * This class shares its simple name with factories in other packages, and only the package tells
   * them apart.
   */
  private final Provider<Retrofit> retrofitProvider;

  public Providers_ProvideTransactionWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmojisWebService get() {
    return provideTransactionWebService(retrofitProvider.get());
  }

  public static Providers_ProvideTransactionWebServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new Providers_ProvideTransactionWebServiceFactory(retrofitProvider);
  }

  public static EmojisWebService provideTransactionWebService(Retrofit retrofit) {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideTransactionWebService(retrofit));
  }
}
