/*
 * Builds VerifyEmailViewModel instances for Dagger from an AuthRepository provider and an
 * Analytics provider. The constructor and create only store the providers. On every call, get asks
 * both providers for values and passes them to newInstance, so each call constructs a new view
 * model.
 */
package com.braribex.android.ui.onboarding.emailverification;

import com.braribex.android.data.repositories.auth.AuthRepository;
import com.braribex.android.utils.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public VerifyEmailViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Arguments are fetched in the constructor's parameter order, repository first and analytics
    // second.
    return newInstance(authRepositoryProvider.get(), analyticsProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new VerifyEmailViewModel_Factory(authRepositoryProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static VerifyEmailViewModel newInstance(AuthRepository authRepository,
      Analytics analytics) {
    return new VerifyEmailViewModel(authRepository, analytics);
  }
}
