/*
 * Supplies FirebaseCrashlytics from the Providers module through a single shared, state-free
 * factory.
 */
package com.braribex.android.di.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Providers_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static Providers_ProvideFirebaseCrashlyticsFactory create() {
    // Always returns the same instance; the holder class and its instance are created only when
    // this method is first called.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideFirebaseCrashlytics());
  }

  private static final class InstanceHolder {
    private static final Providers_ProvideFirebaseCrashlyticsFactory INSTANCE = new Providers_ProvideFirebaseCrashlyticsFactory();
  }
}
