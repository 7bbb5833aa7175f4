/*
 * Lets a component inject the dependencies of an AccountsRequiringAttentionFragment through this
 * single method.
 */
package com.braribex.android.ui.main.accounts.accountsrequiringattention;

public interface AccountsRequiringAttentionFragment_GeneratedInjector {
  void injectAccountsRequiringAttentionFragment(
      AccountsRequiringAttentionFragment accountsRequiringAttentionFragment);
}
