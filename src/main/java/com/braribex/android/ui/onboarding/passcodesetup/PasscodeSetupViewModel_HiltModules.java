/*
 * Registers PasscodeSetupViewModel with Dagger. BindsModule maps the view model under its fully
 * qualified class name. KeyModule contributes that same name to a string set. Neither key is
 * derived from the class itself, so both literals need editing together after a rename or package
 * move.
 */
package com.braribex.android.ui.onboarding.passcodesetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasscodeSetupViewModel_HiltModules {
  private PasscodeSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.onboarding.passcodesetup.PasscodeSetupViewModel")
    public abstract ViewModel binds(PasscodeSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.onboarding.passcodesetup.PasscodeSetupViewModel";
    }
  }
}
