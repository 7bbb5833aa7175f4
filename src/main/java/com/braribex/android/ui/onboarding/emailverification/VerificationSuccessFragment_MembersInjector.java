/*
 * Fills the analytics field of a VerificationSuccessFragment from an Analytics provider. The
 * constructor and create only store the provider. injectMembers fetches a value from it on each
 * call and passes it to the static injectAnalytics, which can also be called directly with an
 * existing Analytics.
 */
package com.braribex.android.ui.onboarding.emailverification;

import com.braribex.android.utils.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationSuccessFragment_MembersInjector implements MembersInjector<VerificationSuccessFragment> {
  private final Provider<Analytics> analyticsProvider;

  public VerificationSuccessFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<VerificationSuccessFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new VerificationSuccessFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(VerificationSuccessFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(VerificationSuccessFragment instance, Analytics analytics) {
    // A direct field write, so analytics must not be private and must be visible from this
    // package.
    instance.analytics = analytics;
  }
}
