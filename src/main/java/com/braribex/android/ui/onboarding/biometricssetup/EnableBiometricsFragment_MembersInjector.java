/*
 * Fills the settingsPref field of an EnableBiometricsFragment from a SettingsPref provider. The
 * constructor and create only store the provider. injectMembers asks the provider for a value on
 * each call and passes it to the static injectSettingsPref, which callers that already hold a
 * SettingsPref can also call directly.
 */
package com.braribex.android.ui.onboarding.biometricssetup;

import com.braribex.android.data.repositories.user.cache.SettingsPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableBiometricsFragment_MembersInjector implements MembersInjector<EnableBiometricsFragment> {
  private final Provider<SettingsPref> settingsPrefProvider;

  public EnableBiometricsFragment_MembersInjector(Provider<SettingsPref> settingsPrefProvider) {
    this.settingsPrefProvider = settingsPrefProvider;
  }

  public static MembersInjector<EnableBiometricsFragment> create(
      Provider<SettingsPref> settingsPrefProvider) {
    return new EnableBiometricsFragment_MembersInjector(settingsPrefProvider);
  }

  @Override
  public void injectMembers(EnableBiometricsFragment instance) {
    injectSettingsPref(instance, settingsPrefProvider.get());
  }

  public static void injectSettingsPref(EnableBiometricsFragment instance,
      SettingsPref settingsPref) {
    // A direct field write, so settingsPref must not be private and must be visible from this
    // package.
    instance.settingsPref = settingsPref;
  }
}
