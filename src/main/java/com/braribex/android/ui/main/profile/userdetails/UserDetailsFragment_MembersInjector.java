/*
 * Fills the settingsPref field of an already created UserDetailsFragment. injectMembers asks the
 * provider for a SettingsPref and hands it to the static injectSettingsPref, which writes it
 * straight into the fragment's field.
 */
package com.braribex.android.ui.main.profile.userdetails;

import com.braribex.android.data.repositories.user.cache.SettingsPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsFragment_MembersInjector implements MembersInjector<UserDetailsFragment> {
  private final Provider<SettingsPref> settingsPrefProvider;

  public UserDetailsFragment_MembersInjector(Provider<SettingsPref> settingsPrefProvider) {
    this.settingsPrefProvider = settingsPrefProvider;
  }

  public static MembersInjector<UserDetailsFragment> create(
      Provider<SettingsPref> settingsPrefProvider) {
    return new UserDetailsFragment_MembersInjector(settingsPrefProvider);
  }

  @Override
  public void injectMembers(UserDetailsFragment instance) {
    // The provider is asked again on every injection, so two fragments may or may not share one
    // SettingsPref, depending on the provider.
    injectSettingsPref(instance, settingsPrefProvider.get());
  }

  public static void injectSettingsPref(UserDetailsFragment instance, SettingsPref settingsPref) {
    // The field is written without checks, so a null SettingsPref is stored as is.
    instance.settingsPref = settingsPref;
  }
}
