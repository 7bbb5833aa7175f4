/*
 * Lets a component inject the dependencies a BankAccountDetailsFragment needs.
 */
package com.braribex.android.ui.main.accounts.details;

public interface BankAccountDetailsFragment_GeneratedInjector {
  void injectBankAccountDetailsFragment(BankAccountDetailsFragment bankAccountDetailsFragment);
}
