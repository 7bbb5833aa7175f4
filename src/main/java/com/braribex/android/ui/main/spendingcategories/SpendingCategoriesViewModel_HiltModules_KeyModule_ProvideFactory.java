/*
 * Exposes the spending categories view model's key string as a Factory of String. get() delegates
 * to the static provide(), which calls KeyModule and rejects a null result.
 */
package com.braribex.android.ui.main.spendingcategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpendingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpendingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException on a null return. The module concatenates string literals, so
    // its result is never null and the call simply passes the string through.
    return Preconditions.checkNotNullFromProvides(SpendingCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first call to create(), so every caller receives
   * the same lazily built instance.
   */
  private static final class InstanceHolder {
    private static final SpendingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
