/*
 * Declares the single method a component implements to inject
 * TransactionDetailsBottomDialogFragment's dependencies.
 */
package com.braribex.android.ui.main.transactions.transactiondetails;

public interface TransactionDetailsBottomDialogFragment_GeneratedInjector {
  void injectTransactionDetailsBottomDialogFragment(
      TransactionDetailsBottomDialogFragment transactionDetailsBottomDialogFragment);
}
