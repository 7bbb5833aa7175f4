/*
 * Exposes the spending category analysis view model's key string as a Factory of String. get()
 * delegates to the static provide(), which calls KeyModule and checks the result for null before
 * returning it.
 */
package com.braribex.android.ui.main.spendingcategorydetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpendingCategoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpendingCategoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null. Because the module only
    // concatenates string literals, the result is never null and passes through unchanged.
    return Preconditions.checkNotNullFromProvides(SpendingCategoryAnalysisViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only when create() first runs, so exactly one factory
   * instance is built, lazily, and all callers share it.
   */
  private static final class InstanceHolder {
    private static final SpendingCategoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpendingCategoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
