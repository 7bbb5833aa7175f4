/*
 * Registers MfaOtpVerificationViewModel with Dagger. BindsModule maps the view model under its
 * fully qualified class name. KeyModule contributes the same name to a string set. Both names are
 * literals, so they do not follow a rename or a package move on their own.
 */
package com.braribex.android.ui.onboarding.mfa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MfaOtpVerificationViewModel_HiltModules {
  private MfaOtpVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.onboarding.mfa.MfaOtpVerificationViewModel")
    public abstract ViewModel binds(MfaOtpVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.onboarding.mfa.MfaOtpVerificationViewModel";
    }
  }
}
