/*
 * Hands a TransactionCategoryWebService to the dependency graph. get resolves a Retrofit from
 * retrofitProvider at call time and passes it to the static provideTransactionWebService, which
 * asks this package's Providers object for the service. Code already holding a Retrofit can call
 * that method directly.
 */
package com.braribex.android.data.repositories.transactioncategories;

import com.braribex.android.data.repositories.transactioncategories.remote.TransactionCategoryWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that exposes the TransactionCategoryWebService binding from Providers, built from
 * the Retrofit instance.
 */
public final class Providers_ProvideTransactionWebServiceFactory implements Factory<TransactionCategoryWebService> {
  /**
   * Stored as a Provider, so create can build the factory before any Retrofit is resolved. The
   * class name is shared with factories in other packages, which only the package separates.
   */
  private final Provider<Retrofit> retrofitProvider;

  public Providers_ProvideTransactionWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionCategoryWebService get() {
    return provideTransactionWebService(retrofitProvider.get());
  }

  public static Providers_ProvideTransactionWebServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new Providers_ProvideTransactionWebServiceFactory(retrofitProvider);
  }

  public static TransactionCategoryWebService provideTransactionWebService(Retrofit retrofit) {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideTransactionWebService(retrofit));
  }
}
