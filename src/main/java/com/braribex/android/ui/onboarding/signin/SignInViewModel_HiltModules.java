/*
 * Registers SignInViewModel with Hilt under its fully qualified class name: BindsModule adds it to
 * a ViewModel map under that key, and KeyModule adds the same key to a string set, so the two
 * literals must stay identical.
 */
package com.braribex.android.ui.onboarding.signin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.onboarding.signin.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.onboarding.signin.SignInViewModel";
    }
  }
}
