/*
 * Exposes the CreateBudgetViewModel key as a Factory of String: get and the static provide both
 * call KeyModule.provide and reject a null result, while create hands out one shared instance.
 */
package com.braribex.android.ui.main.tracking.budgets.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateBudgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateBudgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateBudgetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates that instance on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CreateBudgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateBudgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
