/*
 * Fills the two injected fields of an ApplicationClass instance. injectMembers asks each provider
 * for one value and passes it to a static setter, settingsPref first and then workConfiguration.
 * The static setters write the field directly and can also be called alone with a value already in
 * hand.
 */
package com.braribex.android;

import androidx.work.Configuration;

import com.braribex.android.data.repositories.user.cache.SettingsPref;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ApplicationClass's lateinit fields directly, in the order they are declared.
 */
public final class ApplicationClass_MembersInjector implements MembersInjector<ApplicationClass> {
  private final Provider<SettingsPref> settingsPrefProvider;

  private final Provider<Configuration> workConfigurationProvider;

  public ApplicationClass_MembersInjector(Provider<SettingsPref> settingsPrefProvider,
      Provider<Configuration> workConfigurationProvider) {
    this.settingsPrefProvider = settingsPrefProvider;
    this.workConfigurationProvider = workConfigurationProvider;
  }

  public static MembersInjector<ApplicationClass> create(
      Provider<SettingsPref> settingsPrefProvider,
      Provider<Configuration> workConfigurationProvider) {
    return new ApplicationClass_MembersInjector(settingsPrefProvider, workConfigurationProvider);
  }

  @Override
  public void injectMembers(ApplicationClass instance) {
    // The providers are asked only here, once per injectMembers call, never in the constructor.
    injectSettingsPref(instance, settingsPrefProvider.get());
    injectWorkConfiguration(instance, workConfigurationProvider.get());
  }

  public static void injectSettingsPref(ApplicationClass instance, SettingsPref settingsPref) {
    // A plain field write with no check, so the value is stored exactly as passed; the field must
    // be visible from this package for the write to compile.
    instance.settingsPref = settingsPref;
  }

  public static void injectWorkConfiguration(ApplicationClass instance,
      Configuration workConfiguration) {
    instance.workConfiguration = workConfiguration;
  }
}
