/*
 * Declares the hook a Dagger component implements to members-inject a
 * ManageTransactionCategoriesFragment instance.
 */
package com.braribex.android.ui.main.profile.managetransactioncategories;

public interface ManageTransactionCategoriesFragment_GeneratedInjector {
  void injectManageTransactionCategoriesFragment(
      ManageTransactionCategoriesFragment manageTransactionCategoriesFragment);
}
