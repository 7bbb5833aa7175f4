/*
 * Supplies the SetBudgetDateViewModel key string to Dagger through a stateless singleton factory,
 * and rejects a null result from the module method.
 */
package com.braribex.android.ui.main.tracking.budgets.setdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetBudgetDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetBudgetDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays creating the single instance until its first use and relies on JVM
    // class initialization for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, since a Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(SetBudgetDateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SetBudgetDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetBudgetDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
