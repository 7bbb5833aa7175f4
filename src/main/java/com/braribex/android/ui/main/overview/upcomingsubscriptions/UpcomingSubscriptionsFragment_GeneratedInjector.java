/*
 * Declares the hook a Dagger component implements to members-inject an
 * UpcomingSubscriptionsFragment instance.
 */
package com.braribex.android.ui.main.overview.upcomingsubscriptions;

public interface UpcomingSubscriptionsFragment_GeneratedInjector {
  void injectUpcomingSubscriptionsFragment(UpcomingSubscriptionsFragment upcomingSubscriptionsFragment);
}
