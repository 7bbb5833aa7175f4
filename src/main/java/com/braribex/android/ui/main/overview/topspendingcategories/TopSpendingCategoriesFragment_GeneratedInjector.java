/*
 * Declares the hook a Dagger component implements to members-inject a
 * TopSpendingCategoriesFragment instance.
 */
package com.braribex.android.ui.main.overview.topspendingcategories;

public interface TopSpendingCategoriesFragment_GeneratedInjector {
  void injectTopSpendingCategoriesFragment(TopSpendingCategoriesFragment topSpendingCategoriesFragment);
}
