/*
 * Registers TrackingViewModel under its fully qualified class name in two Dagger multibindings: a
 * string-keyed map of ViewModel and a set of key strings.
 */
package com.braribex.android.ui.main.tracking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackingViewModel_HiltModules {
  private TrackingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule are the same literal; changing one without
     * the other leaves the set naming a key the map lacks.
     */
    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.tracking.TrackingViewModel")
    public abstract ViewModel binds(TrackingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.tracking.TrackingViewModel";
    }
  }
}
