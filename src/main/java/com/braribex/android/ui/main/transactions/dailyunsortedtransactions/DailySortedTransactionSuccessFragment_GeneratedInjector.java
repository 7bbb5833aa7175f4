/*
 * Declares the single method a component implements to fill the dependency fields of
 * DailySortedTransactionSuccessFragment.
 */
package com.braribex.android.ui.main.transactions.dailyunsortedtransactions;

public interface DailySortedTransactionSuccessFragment_GeneratedInjector {
  void injectDailySortedTransactionSuccessFragment(
      DailySortedTransactionSuccessFragment dailySortedTransactionSuccessFragment);
}
