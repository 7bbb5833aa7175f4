/*
 * Registers ChangePasswordViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule adds it to a map of ViewModel keyed by that name, and KeyModule adds the same
 * name to a set of strings.
 */
package com.braribex.android.ui.main.profile.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.profile.changepassword.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * The private constructor means this module is used only through its static provide method.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.profile.changepassword.ChangePasswordViewModel";
    }
  }
}
