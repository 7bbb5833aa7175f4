/*
 * Supplies this view model's key string from KeyModule.provide through a Dagger Factory. create
 * returns one shared instance, which the nested holder class builds only when it is first used.
 * get delegates to provide, and provide throws if the module returns null.
 */
package com.braribex.android.ui.main.transactions.dailyunsortedtransactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyUnsortedTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyUnsortedTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyUnsortedTransactionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyUnsortedTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyUnsortedTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
