/*
 * Registers PasscodeEntryViewModel with Dagger. BindsModule maps the view model under its fully
 * qualified class name. KeyModule adds the same name to a string set. The two names are separate
 * literals that must be updated by hand if the class moves.
 */
package com.braribex.android.ui.onboarding.passcodentry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasscodeEntryViewModel_HiltModules {
  private PasscodeEntryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.onboarding.passcodentry.PasscodeEntryViewModel")
    public abstract ViewModel binds(PasscodeEntryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.onboarding.passcodentry.PasscodeEntryViewModel";
    }
  }
}
