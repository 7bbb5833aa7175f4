/*
 * Registers InsightsViewModel in two places that must agree. BindsModule adds it to a string-keyed
 * map of ViewModel bindings, and KeyModule places the same fully qualified class name in a string
 * set. Both keys are literal copies of the class name, so a rename or package move must update
 * both.
 */
package com.braribex.android.ui.main.insights;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsightsViewModel_HiltModules {
  private InsightsViewModel_HiltModules() {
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

    // @Binds exposes the concrete type as ViewModel with no body; @IntoMap with @StringKey
    // contributes a single entry to the shared map.
    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.insights.InsightsViewModel")
    public abstract ViewModel binds(InsightsViewModel vm);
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

    // @IntoSet adds this one name to the shared string set used alongside the map key.
    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.insights.InsightsViewModel";
    }
  }
}
