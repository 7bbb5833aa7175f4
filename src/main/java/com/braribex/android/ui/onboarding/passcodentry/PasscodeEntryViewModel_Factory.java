/*
 * Builds PasscodeEntryViewModel objects for Dagger from three providers: SettingsPref,
 * UserRepository and Analytics. create stores the providers in a new factory. Each get call pulls
 * one value from each provider, in that order, and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.braribex.android.ui.onboarding.passcodentry;

import com.braribex.android.data.repositories.user.UserRepository;
import com.braribex.android.data.repositories.user.cache.SettingsPref;
import com.braribex.android.utils.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasscodeEntryViewModel_Factory implements Factory<PasscodeEntryViewModel> {
  /**
   * Holds the provider rather than a SettingsPref, so no settings object is created until get
   * runs.
   */
  private final Provider<SettingsPref> settingsPrefProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public PasscodeEntryViewModel_Factory(Provider<SettingsPref> settingsPrefProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.settingsPrefProvider = settingsPrefProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PasscodeEntryViewModel get() {
    // A fresh value is requested from every provider on each call, so any sharing of SettingsPref
    // or UserRepository between view models comes from those providers' scoping.
    return newInstance(settingsPrefProvider.get(), userRepositoryProvider.get(), analyticsProvider.get());
  }

  public static PasscodeEntryViewModel_Factory create(
      Provider<SettingsPref> settingsPrefProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new PasscodeEntryViewModel_Factory(settingsPrefProvider, userRepositoryProvider, analyticsProvider);
  }

  /**
   * Usable without providers when the caller already has all three dependencies; the parameter
   * order must stay aligned with the PasscodeEntryViewModel constructor.
   */
  public static PasscodeEntryViewModel newInstance(SettingsPref settingsPref,
      UserRepository userRepository, Analytics analytics) {
    return new PasscodeEntryViewModel(settingsPref, userRepository, analytics);
  }
}
