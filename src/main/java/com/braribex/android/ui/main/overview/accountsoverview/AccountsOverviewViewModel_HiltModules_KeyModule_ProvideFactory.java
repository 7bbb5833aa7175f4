/*
 * Supplies the AccountsOverviewViewModel key string as a Factory. Both get() and the static
 * provide() return KeyModule.provide() after a non-null check.
 */
package com.braribex.android.ui.main.overview.accountsoverview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountsOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountsOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountsOverviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is loaded, which happens on the first create() call.
     */
    private static final AccountsOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
