/*
 * Serves the Retrofit Converter.Factory that BaseDataModule supplies, through one shared,
 * stateless factory object; the static method lets callers get the value without that object.
 */
package com.braribex.android.data.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class BaseDataModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return provideConverterFactory();
  }

  public static BaseDataModule_ProvideConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory provideConverterFactory() {
    return Preconditions.checkNotNullFromProvides(BaseDataModule.INSTANCE.provideConverterFactory());
  }

  /**
   * The holder class is loaded on the first create() call, so the shared instance is built lazily
   * and only once, and class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final BaseDataModule_ProvideConverterFactoryFactory INSTANCE = new BaseDataModule_ProvideConverterFactoryFactory();
  }
}
