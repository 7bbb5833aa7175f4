/*
 * Declares the hook a component uses to inject dependencies into AccountsOverviewFragment.
 */
package com.braribex.android.ui.main.overview.accountsoverview;

public interface AccountsOverviewFragment_GeneratedInjector {
  void injectAccountsOverviewFragment(AccountsOverviewFragment accountsOverviewFragment);
}
