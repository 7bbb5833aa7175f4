/*
 * Declares the method a component implements to inject SearchTransactionsFragment's dependencies.
 */
package com.braribex.android.ui.main.transactions.searchTransactions;

public interface SearchTransactionsFragment_GeneratedInjector {
  void injectSearchTransactionsFragment(SearchTransactionsFragment searchTransactionsFragment);
}
