/*
 * Registers MainViewModel with Dagger multibindings: BindsModule maps its fully qualified class
 * name to the ViewModel binding, and KeyModule adds the same name to a string set. The two
 * literals are identical, so a rename must update both.
 */
package com.braribex.android.ui.main.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.presentation.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.presentation.MainViewModel";
    }
  }
}
