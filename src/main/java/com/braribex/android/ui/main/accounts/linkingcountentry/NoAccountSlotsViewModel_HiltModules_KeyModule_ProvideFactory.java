/*
 * Wraps the key string from NoAccountSlotsViewModel_HiltModules.KeyModule as a Factory. Both get
 * and the static provide call the module method and pass the result through a non-null check, so a
 * null key fails immediately.
 */
package com.braribex.android.ui.main.accounts.linkingcountentry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NoAccountSlotsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the same shared instance, since the factory holds no state.
  public static NoAccountSlotsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NoAccountSlotsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder's field is created only when create first touches this class, and JVM class
  // initialization makes that creation happen once, even across threads.
  private static final class InstanceHolder {
    private static final NoAccountSlotsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoAccountSlotsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
