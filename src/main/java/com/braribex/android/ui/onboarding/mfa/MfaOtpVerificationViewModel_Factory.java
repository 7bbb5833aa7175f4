/*
 * Builds MfaOtpVerificationViewModel objects for Dagger from two providers, one for AuthRepository
 * and one for Analytics. create wraps the providers in a new factory. Each get call pulls one
 * value from each provider and passes them to newInstance, which calls the view model's
 * constructor directly.
 */
package com.braribex.android.ui.onboarding.mfa;

import com.braribex.android.data.repositories.auth.AuthRepository;
import com.braribex.android.utils.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MfaOtpVerificationViewModel_Factory implements Factory<MfaOtpVerificationViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public MfaOtpVerificationViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MfaOtpVerificationViewModel get() {
    // Both providers are queried on every call, so whether two view models share an AuthRepository
    // is decided by how that provider is scoped, not by this factory.
    return newInstance(authRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MfaOtpVerificationViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new MfaOtpVerificationViewModel_Factory(authRepositoryProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers; the
   * argument order follows the constructor.
   */
  public static MfaOtpVerificationViewModel newInstance(AuthRepository authRepository,
      Analytics analytics) {
    return new MfaOtpVerificationViewModel(authRepository, analytics);
  }
}
