/*
 * Registers NoAccountSlotsViewModel in two places that must agree. BindsModule adds the view model
 * to a string-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified class
 * name to a set of strings. Both strings are literal copies of the class name, so moving or
 * renaming the class means updating each one.
 */
package com.braribex.android.ui.main.accounts.linkingcountentry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoAccountSlotsViewModel_HiltModules {
  private NoAccountSlotsViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // @Binds needs no body and simply exposes the concrete view model as a ViewModel; @IntoMap
    // with @StringKey adds one entry to a shared map, so other view models can contribute their
    // own entries alongside it.
    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.accounts.linkingcountentry.NoAccountSlotsViewModel")
    public abstract ViewModel binds(NoAccountSlotsViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast",
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // @IntoSet adds this one name to a shared string set; the matching provide factory rejects a
    // null return.
    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.accounts.linkingcountentry.NoAccountSlotsViewModel";
    }
  }
}
