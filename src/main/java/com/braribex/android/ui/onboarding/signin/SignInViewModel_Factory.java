/*
 * Builds SignInViewModel instances for Dagger from three providers: an auth repository, settings
 * preferences and analytics. The providers are stored at construction, and each get call pulls one
 * value from every provider before handing them to newInstance. Whether those dependencies are
 * shared or recreated therefore depends on how each provider is scoped, not on this factory.
 */
package com.braribex.android.ui.onboarding.signin;

import com.braribex.android.data.repositories.auth.AuthRepository;
import com.braribex.android.data.repositories.user.cache.SettingsPref;
import com.braribex.android.utils.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SettingsPref> settingsPrefProvider;

  private final Provider<Analytics> analyticsProvider;

  public SignInViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SettingsPref> settingsPrefProvider, Provider<Analytics> analyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.settingsPrefProvider = settingsPrefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new view model on every call; the factory itself caches nothing, and the providers
   * are resolved in constructor argument order.
   */
  @Override
  public SignInViewModel get() {
    return newInstance(authRepositoryProvider.get(), settingsPrefProvider.get(), analyticsProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<SettingsPref> settingsPrefProvider, Provider<Analytics> analyticsProvider) {
    return new SignInViewModel_Factory(authRepositoryProvider, settingsPrefProvider, analyticsProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, without going through any
   * provider.
   */
  public static SignInViewModel newInstance(AuthRepository authRepository,
      SettingsPref settingsPref, Analytics analytics) {
    return new SignInViewModel(authRepository, settingsPref, analytics);
  }
}
