/*
 * Registers OverviewViewModel for lookup by name. KeyModule adds the fully qualified class name to
 * a set of strings. BindsModule maps that same string to the injected OverviewViewModel, typed as
 * a ViewModel.
 */
package com.braribex.android.ui.main.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OverviewViewModel_HiltModules {
  private OverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.braribex.android.ui.main.overview.OverviewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string KeyModule.provide returns, or the key set and the map
     * entry no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.overview.OverviewViewModel")
    public abstract ViewModel binds(OverviewViewModel vm);
  }
}
