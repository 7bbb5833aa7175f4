/*
 * Contributes CreateAccountViewModel to Dagger multibindings through two modules. BindsModule puts
 * the view model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings, so the set entry and the map key are identical.
 */
package com.braribex.android.ui.onboarding.createaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAccountViewModel_HiltModules {
  private CreateAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic here, and the map entry reuses whatever binding supplies
     * CreateAccountViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.onboarding.createaccount.CreateAccountViewModel")
    public abstract ViewModel binds(CreateAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Its return value must match the StringKey above exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.onboarding.createaccount.CreateAccountViewModel";
    }
  }
}
