/*
 * Registers AccountsRequiringAttentionViewModel with Dagger multibindings. BindsModule binds it
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule contributes that
 * same name to a set of strings, so the set entry and the map key line up.
 */
package com.braribex.android.ui.main.accounts.accountsrequiringattention;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountsRequiringAttentionViewModel_HiltModules {
  private AccountsRequiringAttentionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionViewModel")
    public abstract ViewModel binds(AccountsRequiringAttentionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Must match the StringKey on binds exactly, character for character.
      return "com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionViewModel";
    }
  }
}
