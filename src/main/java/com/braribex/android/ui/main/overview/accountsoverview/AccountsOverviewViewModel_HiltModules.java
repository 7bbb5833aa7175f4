/*
 * Registers AccountsOverviewViewModel for lookup by name. KeyModule contributes the fully
 * qualified class name to a set of strings. BindsModule maps that same string to the injected view
 * model, typed as a ViewModel.
 */
package com.braribex.android.ui.main.overview.accountsoverview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountsOverviewViewModel_HiltModules {
  private AccountsOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must equal the string KeyModule.provide returns, or the set entry and the
     * map entry stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewViewModel")
    public abstract ViewModel binds(AccountsOverviewViewModel vm);
  }
}
