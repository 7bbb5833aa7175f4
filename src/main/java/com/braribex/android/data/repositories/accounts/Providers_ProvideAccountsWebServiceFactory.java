/*
 * Produces the AccountsWebService by handing a Retrofit instance to the Providers.INSTANCE module
 * method. get() resolves Retrofit on every call. The static provideAccountsWebService lets code
 * that already holds a Retrofit get the service directly.
 */
package com.braribex.android.data.repositories.accounts;

import com.braribex.android.data.repositories.accounts.remote.AccountsWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Providers_ProvideAccountsWebServiceFactory implements Factory<AccountsWebService> {
  private final Provider<Retrofit> retrofitProvider;

  public Providers_ProvideAccountsWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsWebService get() {
    return provideAccountsWebService(retrofitProvider.get());
  }

  public static Providers_ProvideAccountsWebServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new Providers_ProvideAccountsWebServiceFactory(retrofitProvider);
  }

  public static AccountsWebService provideAccountsWebService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws, so a null web service is
    // never injected.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideAccountsWebService(retrofit));
  }
}
