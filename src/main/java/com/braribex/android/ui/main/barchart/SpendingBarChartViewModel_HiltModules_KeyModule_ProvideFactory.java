/*
 * Wraps the key string from SpendingBarChartViewModel_HiltModules.KeyModule as a Factory. Both get
 * and the static provide call the module method and apply a non-null check, so a null key fails
 * immediately.
 */
package com.braribex.android.ui.main.barchart;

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
public final class SpendingBarChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the same shared instance every time, since the factory keeps no state.
  public static SpendingBarChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpendingBarChartViewModel_HiltModules.KeyModule.provide());
  }

  // The instance is built only when create first touches this holder, and JVM class initialization
  // guarantees it is built once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final SpendingBarChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendingBarChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
