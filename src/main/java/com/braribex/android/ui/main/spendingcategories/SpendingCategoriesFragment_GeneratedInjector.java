/*
 * Declares the method that injects dependencies into a SpendingCategoriesFragment instance.
 */
package com.braribex.android.ui.main.spendingcategories;

public interface SpendingCategoriesFragment_GeneratedInjector {
  void injectSpendingCategoriesFragment(SpendingCategoriesFragment spendingCategoriesFragment);
}
