/*
 * Declares the method a component implements to inject ImproveTransactionRemarkFragment's
 * dependencies.
 */
package com.braribex.android.ui.main.transactions.improvetransactionremark;

public interface ImproveTransactionRemarkFragment_GeneratedInjector {
  void injectImproveTransactionRemarkFragment(
      ImproveTransactionRemarkFragment improveTransactionRemarkFragment);
}
