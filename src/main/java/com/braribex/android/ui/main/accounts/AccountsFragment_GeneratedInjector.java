/*
 * Lets a component inject the dependencies an AccountsFragment needs.
 */
package com.braribex.android.ui.main.accounts;

public interface AccountsFragment_GeneratedInjector {
  void injectAccountsFragment(AccountsFragment accountsFragment);
}
