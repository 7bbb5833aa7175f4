/*
 * Builds AnalyticsImpl for Dagger from providers of the Mixpanel client, Firebase Crashlytics and
 * Firebase Analytics. The three providers are kept from construction; get resolves them in that
 * order and passes them to newInstance, which calls the AnalyticsImpl constructor with the same
 * argument order.
 */
package com.braribex.android.utils.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsImpl_Factory implements Factory<AnalyticsImpl> {
  private final Provider<MixpanelAPI> mixPanelProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsImpl_Factory(Provider<MixpanelAPI> mixPanelProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.mixPanelProvider = mixPanelProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Resolves all three providers on each call, so an exception from any one of them propagates out
   * of this call before an AnalyticsImpl is created.
   */
  @Override
  public AnalyticsImpl get() {
    return newInstance(mixPanelProvider.get(), firebaseCrashlyticsProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static AnalyticsImpl_Factory create(Provider<MixpanelAPI> mixPanelProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsImpl_Factory(mixPanelProvider, firebaseCrashlyticsProvider, firebaseAnalyticsProvider);
  }

  /**
   * Argument order must match the AnalyticsImpl constructor: Mixpanel, then Crashlytics, then
   * Analytics.
   */
  public static AnalyticsImpl newInstance(MixpanelAPI mixPanel,
      FirebaseCrashlytics firebaseCrashlytics, FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticsImpl(mixPanel, firebaseCrashlytics, firebaseAnalytics);
  }
}
