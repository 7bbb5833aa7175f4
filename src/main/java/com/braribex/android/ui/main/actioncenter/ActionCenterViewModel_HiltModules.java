/*
 * Registers ActionCenterViewModel in two places that must agree. BindsModule adds it to a
 * string-keyed map of ViewModel bindings, and KeyModule puts the same fully qualified class name
 * into a string set. Because both keys are literal copies of the class name, a rename or move must
 * update each one.
 */
package com.braribex.android.ui.main.actioncenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActionCenterViewModel_HiltModules {
  private ActionCenterViewModel_HiltModules() {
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

    // @Binds exposes the concrete type as ViewModel with no method body; @IntoMap plus @StringKey
    // contributes a single map entry, leaving room for other view models' entries.
    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.actioncenter.ActionCenterViewModel")
    public abstract ViewModel binds(ActionCenterViewModel vm);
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

    // @IntoSet contributes this one name to a shared set; the provide factory checks it for null.
    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.actioncenter.ActionCenterViewModel";
    }
  }
}
