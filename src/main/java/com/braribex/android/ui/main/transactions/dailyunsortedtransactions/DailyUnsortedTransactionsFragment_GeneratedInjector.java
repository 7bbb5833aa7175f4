/*
 * Declares the method a component implements to inject DailyUnsortedTransactionsFragment's
 * dependencies.
 */
package com.braribex.android.ui.main.transactions.dailyunsortedtransactions;

public interface DailyUnsortedTransactionsFragment_GeneratedInjector {
  void injectDailyUnsortedTransactionsFragment(
      DailyUnsortedTransactionsFragment dailyUnsortedTransactionsFragment);
}
