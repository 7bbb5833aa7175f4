/*
 * Registers BankAccountDetailsViewModel with Dagger multibindings. BindsModule binds it into a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule contributes that same name
 * to a set of strings.
 */
package com.braribex.android.ui.main.accounts.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankAccountDetailsViewModel_HiltModules {
  private BankAccountDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.accounts.details.BankAccountDetailsViewModel")
    public abstract ViewModel binds(BankAccountDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the set entry no longer names a key in
      // the map.
      return "com.braribex.android.ui.main.accounts.details.BankAccountDetailsViewModel";
    }
  }
}
