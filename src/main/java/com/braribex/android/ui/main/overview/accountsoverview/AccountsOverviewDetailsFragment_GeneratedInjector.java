/*
 * Declares the hook a component uses to inject dependencies into an
 * AccountsOverviewDetailsFragment.
 */
package com.braribex.android.ui.main.overview.accountsoverview;

public interface AccountsOverviewDetailsFragment_GeneratedInjector {
  void injectAccountsOverviewDetailsFragment(
      AccountsOverviewDetailsFragment accountsOverviewDetailsFragment);
}
