/*
 * Supplies FirebaseAnalytics from the Providers module to Dagger: get pulls a Context from the
 * provider at call time and hands it to the static provideFirebaseAnalytics, which can also be
 * called without a factory object.
 */
package com.braribex.android.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Providers_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public Providers_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static Providers_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new Providers_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  /**
   * A null from the module throws a NullPointerException here instead of being injected.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideFirebaseAnalytics(context));
  }
}
