/*
 * Produces the Retrofit instance by handing a CoreWebServiceClient and a Converter.Factory to
 * BaseDataModule. Both come from providers kept since construction. get asks both of them on every
 * call, then hands the values to the static provideInflowWebServiceFactory, which can also be
 * called directly with ready values. Whether one Retrofit is shared depends on how the component
 * wraps this factory.
 */
package com.braribex.android.data.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the app's Retrofit from the web service client and the converter factory fetched on each
 * get.
 */
public final class BaseDataModule_ProvideInflowWebServiceFactoryFactory implements Factory<Retrofit> {
  private final Provider<CoreWebServiceClient> webServiceClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public BaseDataModule_ProvideInflowWebServiceFactoryFactory(
      Provider<CoreWebServiceClient> webServiceClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.webServiceClientProvider = webServiceClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is fetched before the converter
    // factory. If either provider throws, the module is never called.
    return provideInflowWebServiceFactory(webServiceClientProvider.get(), converterFactoryProvider.get());
  }

  public static BaseDataModule_ProvideInflowWebServiceFactoryFactory create(
      Provider<CoreWebServiceClient> webServiceClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new BaseDataModule_ProvideInflowWebServiceFactoryFactory(webServiceClientProvider, converterFactoryProvider);
  }

  public static Retrofit provideInflowWebServiceFactory(CoreWebServiceClient webServiceClient,
      Converter.Factory converterFactory) {
    // A null Retrofit from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(BaseDataModule.INSTANCE.provideInflowWebServiceFactory(webServiceClient, converterFactory));
  }
}
