/*
 * Dagger factory for the Database binding from BaseDataModule; get resolves the Context provider
 * at call time and passes the Context to the static provideDatabaseProvider, which can also be
 * called directly.
 */
package com.braribex.android.data.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get fetches the application context and asks the module for a Database; the component
 * scopes the result.
 */
public final class BaseDataModule_ProvideDatabaseProviderFactory implements Factory<Database> {
  private final Provider<Context> contextProvider;

  public BaseDataModule_ProvideDatabaseProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so each call reaches the module again; any reuse of one Database rests
   * on the caller.
   */
  @Override
  public Database get() {
    return provideDatabaseProvider(contextProvider.get());
  }

  public static BaseDataModule_ProvideDatabaseProviderFactory create(
      Provider<Context> contextProvider) {
    return new BaseDataModule_ProvideDatabaseProviderFactory(contextProvider);
  }

  /**
   * A null from the module throws a NullPointerException here instead of being injected.
   */
  public static Database provideDatabaseProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseDataModule.INSTANCE.provideDatabaseProvider(context));
  }
}
