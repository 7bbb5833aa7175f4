/*
 * Declares the single method through which a component fills in a NoAccountSlotsBottomSheet's
 * dependencies.
 */
package com.braribex.android.ui.main.accounts.linkaccountnotice;

public interface NoAccountSlotsBottomSheet_GeneratedInjector {
  void injectNoAccountSlotsBottomSheet(NoAccountSlotsBottomSheet noAccountSlotsBottomSheet);
}
