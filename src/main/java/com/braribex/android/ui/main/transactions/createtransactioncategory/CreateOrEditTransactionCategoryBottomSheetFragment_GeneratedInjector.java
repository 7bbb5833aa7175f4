/*
 * Declares the one method a Hilt component implements to inject members into a
 * CreateOrEditTransactionCategoryBottomSheetFragment.
 */
package com.braribex.android.ui.main.transactions.createtransactioncategory;

public interface CreateOrEditTransactionCategoryBottomSheetFragment_GeneratedInjector {
  void injectCreateOrEditTransactionCategoryBottomSheetFragment(
      CreateOrEditTransactionCategoryBottomSheetFragment createOrEditTransactionCategoryBottomSheetFragment);
}
