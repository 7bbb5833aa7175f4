/*
 * Supplies the BudgetTargetDetailsViewModel key string through Dagger's Factory interface; get
 * forwards to provide, which calls KeyModule.provide and throws if that returns null.
 */
package com.braribex.android.ui.main.tracking.budgets.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BudgetTargetDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BudgetTargetDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless instance every time, created once when InstanceHolder
    // initializes.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BudgetTargetDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BudgetTargetDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BudgetTargetDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
