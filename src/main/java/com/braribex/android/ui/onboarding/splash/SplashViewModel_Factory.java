/*
 * Builds SplashViewModel instances for Dagger from a user repository provider and a settings
 * preferences provider. Each get call resolves both providers anew and passes the results to
 * newInstance, so the factory holds no view model state of its own.
 */
package com.braribex.android.ui.onboarding.splash;

import com.braribex.android.data.repositories.user.UserRepository;
import com.braribex.android.data.repositories.user.cache.SettingsPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsPref> settingsPrefProvider;

  public SplashViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsPref> settingsPrefProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsPrefProvider = settingsPrefProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(userRepositoryProvider.get(), settingsPrefProvider.get());
  }

  /**
   * Only stores the providers; neither is called until get runs.
   */
  public static SplashViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsPref> settingsPrefProvider) {
    return new SplashViewModel_Factory(userRepositoryProvider, settingsPrefProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, in the same order as
   * its constructor.
   */
  public static SplashViewModel newInstance(UserRepository userRepository,
      SettingsPref settingsPref) {
    return new SplashViewModel(userRepository, settingsPref);
  }
}
