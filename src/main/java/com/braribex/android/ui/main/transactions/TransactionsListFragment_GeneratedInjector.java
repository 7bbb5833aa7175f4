/*
 * Declares the one method a Hilt component implements to inject a TransactionsListFragment.
 */
package com.braribex.android.ui.main.transactions;

public interface TransactionsListFragment_GeneratedInjector {
  void injectTransactionsListFragment(TransactionsListFragment transactionsListFragment);
}
