/*
 * Declares the injection entry point through which a DateFiltersFragment receives its
 * dependencies.
 */
package com.braribex.android.ui.filters;

public interface DateFiltersFragment_GeneratedInjector {
  void injectDateFiltersFragment(DateFiltersFragment dateFiltersFragment);
}
