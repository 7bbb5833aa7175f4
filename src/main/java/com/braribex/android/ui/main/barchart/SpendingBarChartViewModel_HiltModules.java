/*
 * Registers SpendingBarChartViewModel in two places that must agree. BindsModule adds it to a
 * string-keyed map of ViewModel bindings, and KeyModule adds the identical fully qualified class
 * name to a string set. Both keys are literal copies of the class name, so moving or renaming the
 * class requires changing each.
 */
package com.braribex.android.ui.main.barchart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpendingBarChartViewModel_HiltModules {
  private SpendingBarChartViewModel_HiltModules() {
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

    // @Binds maps the concrete view model to ViewModel without a body; @IntoMap with @StringKey
    // adds one entry so other view models can add theirs.
    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.barchart.SpendingBarChartViewModel")
    public abstract ViewModel binds(SpendingBarChartViewModel vm);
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

    // @IntoSet contributes this one name to a shared set; the provide factory rejects a null
    // result.
    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.barchart.SpendingBarChartViewModel";
    }
  }
}
