/*
 * Registers ForgotPasswordViewModel with Dagger through two modules. BindsModule puts the view
 * model into a map of ViewModel entries, keyed by the class's fully qualified name. KeyModule adds
 * that same name to a set of strings. Both keys are written as literals rather than derived from
 * the class, so moving or renaming the view model means editing both.
 */
package com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and is never
   * instantiated.
   */
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword.ForgotPasswordViewModel";
    }
  }
}
