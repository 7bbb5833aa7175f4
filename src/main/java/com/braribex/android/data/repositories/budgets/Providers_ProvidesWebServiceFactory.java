package com.braribex.android.data.repositories.budgets;

import com.braribex.android.data.repositories.budgets.remote.BudgetsWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that exposes the BudgetsWebService binding from Providers, built from the Retrofit
 * instance.
 */
public final class Providers_ProvidesWebServiceFactory implements Factory<BudgetsWebService> {
  private final Provider<Retrofit> retrofitProvider;

  public Providers_ProvidesWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BudgetsWebService get() {
    return providesWebService(retrofitProvider.get());
  }

  public static Providers_ProvidesWebServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new Providers_ProvidesWebServiceFactory(retrofitProvider);
  }

  public static BudgetsWebService providesWebService(Retrofit retrofit) {
    // A null result throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.providesWebService(retrofit));
  }
}
