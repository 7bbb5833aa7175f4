/*
 * Declares the hook through which the dependency graph injects fields into a
 * ManageSubscriptionFragment.
 */
package com.braribex.android.ui.main.tracking.subscriptions.managesubscription;

public interface ManageSubscriptionFragment_GeneratedInjector {
  void injectManageSubscriptionFragment(
      ManageSubscriptionFragment manageSubscriptionFragment);
}
