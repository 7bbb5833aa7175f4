/*
 * Supplies KeyModule's class-name string to Dagger as a Factory. A single shared instance is
 * created through InstanceHolder the first time create is called, and provide throws if KeyModule
 * returns null.
 */
package com.braribex.android.ui.main.transactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransactionsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
