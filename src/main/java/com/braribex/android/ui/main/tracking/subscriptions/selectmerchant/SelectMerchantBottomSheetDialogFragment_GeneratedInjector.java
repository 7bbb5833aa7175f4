/*
 * Declares the one method a Dagger/Hilt component implements to inject members into a
 * SelectMerchantBottomSheetDialogFragment.
 */
package com.braribex.android.ui.main.tracking.subscriptions.selectmerchant;

public interface SelectMerchantBottomSheetDialogFragment_GeneratedInjector {
  void injectSelectMerchantBottomSheetDialogFragment(
      SelectMerchantBottomSheetDialogFragment selectMerchantBottomSheetDialogFragment);
}
