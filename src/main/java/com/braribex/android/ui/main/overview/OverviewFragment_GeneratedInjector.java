/*
 * Declares the hook a component uses to inject dependencies into OverviewFragment.
 */
package com.braribex.android.ui.main.overview;

public interface OverviewFragment_GeneratedInjector {
  void injectOverviewFragment(OverviewFragment overviewFragment);
}
