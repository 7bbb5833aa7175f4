/*
 * Declares the one method a Hilt component implements to inject a TransactionSortingFragment.
 */
package com.braribex.android.ui.main.transactions;

public interface TransactionSortingFragment_GeneratedInjector {
  void injectTransactionSortingFragment(TransactionSortingFragment transactionSortingFragment);
}
