/*
 * Wraps KeyModule.provide as a Dagger Factory of String that returns the view model's class-name
 * key. provide passes the result through Preconditions.checkNotNullFromProvides, which throws if
 * it is null.
 */
package com.braribex.android.ui.main.overview.upcomingsubscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpcomingSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpcomingSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpcomingSubscriptionsViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder on the first create call, so INSTANCE is one shared factory
  // that is built lazily without explicit locking.
  private static final class InstanceHolder {
    private static final UpcomingSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
