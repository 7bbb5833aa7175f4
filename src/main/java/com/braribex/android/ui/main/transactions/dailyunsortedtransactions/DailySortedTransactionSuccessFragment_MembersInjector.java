/*
 * Fills a DailySortedTransactionSuccessFragment's toolbarController and analytics fields from two
 * Dagger providers. injectMembers asks each provider for a value on every call, toolbar first and
 * analytics second. It hands each value to a static setter that writes straight into the
 * fragment's field, so those fields must not be private. The static setters can also be called on
 * their own with ready-made values.
 */
package com.braribex.android.ui.main.transactions.dailyunsortedtransactions;

import com.braribex.android.ui.main.controllers.ToolbarController;
import com.braribex.android.utils.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailySortedTransactionSuccessFragment_MembersInjector implements MembersInjector<DailySortedTransactionSuccessFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  public DailySortedTransactionSuccessFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<Analytics> analyticsProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DailySortedTransactionSuccessFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<Analytics> analyticsProvider) {
    return new DailySortedTransactionSuccessFragment_MembersInjector(toolbarControllerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(DailySortedTransactionSuccessFragment instance) {
    // Each provider is queried on every injection, so the provider's scope decides whether the
    // fragment gets a shared instance or a fresh one.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectToolbarController(DailySortedTransactionSuccessFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectAnalytics(DailySortedTransactionSuccessFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
