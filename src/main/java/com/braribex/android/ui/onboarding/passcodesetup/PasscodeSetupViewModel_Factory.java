/*
 * Builds PasscodeSetupViewModel objects for Dagger from a SettingsPref provider and an Analytics
 * provider. create wraps both providers in a new factory. Each get call pulls one value from each
 * and passes them to newInstance, which calls the constructor.
 */
package com.braribex.android.ui.onboarding.passcodesetup;

import com.braribex.android.data.repositories.user.cache.SettingsPref;
import com.braribex.android.utils.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasscodeSetupViewModel_Factory implements Factory<PasscodeSetupViewModel> {
  private final Provider<SettingsPref> settingsPrefProvider;

  private final Provider<Analytics> analyticsProvider;

  public PasscodeSetupViewModel_Factory(Provider<SettingsPref> settingsPrefProvider,
      Provider<Analytics> analyticsProvider) {
    this.settingsPrefProvider = settingsPrefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PasscodeSetupViewModel get() {
    // Both providers are asked on every call, so repeated view models share a SettingsPref only if
    // that provider's scoping returns the same object.
    return newInstance(settingsPrefProvider.get(), analyticsProvider.get());
  }

  public static PasscodeSetupViewModel_Factory create(Provider<SettingsPref> settingsPrefProvider,
      Provider<Analytics> analyticsProvider) {
    return new PasscodeSetupViewModel_Factory(settingsPrefProvider, analyticsProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, bypassing the providers; the argument
   * order matches the constructor.
   */
  public static PasscodeSetupViewModel newInstance(SettingsPref settingsPref, Analytics analytics) {
    return new PasscodeSetupViewModel(settingsPref, analytics);
  }
}
