/*
 * Lets a component inject the dependencies an AddBankAccountFragment needs.
 */
package com.braribex.android.ui.main.accounts.addaccount;

public interface AddBankAccountFragment_GeneratedInjector {
  void injectAddBankAccountFragment(AddBankAccountFragment addBankAccountFragment);
}
