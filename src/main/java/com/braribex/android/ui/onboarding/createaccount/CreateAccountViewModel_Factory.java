/*
 * Builds CreateAccountViewModel instances for Dagger from an AuthRepository provider and an
 * Analytics provider. The constructor and create only store the providers. On every call, get asks
 * both providers for values and hands them to newInstance, so each call constructs a new view
 * model.
 */
package com.braribex.android.ui.onboarding.createaccount;

import com.braribex.android.data.repositories.auth.AuthRepository;
import com.braribex.android.utils.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public CreateAccountViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Arguments are fetched in the constructor's parameter order, repository first and analytics
    // second.
    return newInstance(authRepositoryProvider.get(), analyticsProvider.get());
  }

  public static CreateAccountViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new CreateAccountViewModel_Factory(authRepositoryProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static CreateAccountViewModel newInstance(AuthRepository authRepository,
      Analytics analytics) {
    return new CreateAccountViewModel(authRepository, analytics);
  }
}
