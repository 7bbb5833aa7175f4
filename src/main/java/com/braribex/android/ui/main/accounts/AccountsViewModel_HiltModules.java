/*
 * Registers AccountsViewModel with Dagger multibindings in two ways. BindsModule adds it to a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.braribex.android.ui.main.accounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountsViewModel_HiltModules {
  private AccountsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.accounts.AccountsViewModel")
    public abstract ViewModel binds(AccountsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Must stay identical to the StringKey on binds above, or the set entry and the map key stop
      // matching.
      return "com.braribex.android.ui.main.accounts.AccountsViewModel";
    }
  }
}
