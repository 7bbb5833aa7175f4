/*
 * Registers UserDetailsViewModel through two Dagger multibindings. KeyModule adds its class name
 * to a set of strings, and BindsModule places the view model in a map of ViewModel under the same
 * name. The two strings must match character for character for the pair to stay linked.
 */
package com.braribex.android.ui.main.profile.userdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserDetailsViewModel_HiltModules {
  private UserDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Fully qualified name of the view model, used as its key
      return "com".concat(".").concat("braribex.android.ui.main.profile.userdetails.UserDetailsViewModel");
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.profile.userdetails.UserDetailsViewModel")
    public abstract ViewModel binds(UserDetailsViewModel vm);
  }
}
