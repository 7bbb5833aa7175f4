/*
 * Builds UserDetailsViewModel instances from a SettingsPref that a Provider supplies. get() takes
 * a fresh value from the provider on each call and passes it to newInstance, which only calls the
 * constructor.
 */
package com.braribex.android.ui.main.profile.userdetails;

import com.braribex.android.data.repositories.user.cache.SettingsPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  private final Provider<SettingsPref> settingsPrefProvider;

  public UserDetailsViewModel_Factory(Provider<SettingsPref> settingsPrefProvider) {
    this.settingsPrefProvider = settingsPrefProvider;
  }

  @Override
  public UserDetailsViewModel get() {
    return newInstance(settingsPrefProvider.get());
  }

  public static UserDetailsViewModel_Factory create(Provider<SettingsPref> settingsPrefProvider) {
    return new UserDetailsViewModel_Factory(settingsPrefProvider);
  }

  public static UserDetailsViewModel newInstance(SettingsPref settingsPref) {
    // Creates a new view model on every call. Any reuse across calls has to come from the caller.
    return new UserDetailsViewModel(settingsPref);
  }
}
