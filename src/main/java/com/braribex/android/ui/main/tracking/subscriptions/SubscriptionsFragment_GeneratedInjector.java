/*
 * Declares the hook through which the dependency graph injects a SubscriptionsFragment's fields.
 */
package com.braribex.android.ui.main.tracking.subscriptions;

public interface SubscriptionsFragment_GeneratedInjector {
  void injectSubscriptionsFragment(SubscriptionsFragment subscriptionsFragment);
}
