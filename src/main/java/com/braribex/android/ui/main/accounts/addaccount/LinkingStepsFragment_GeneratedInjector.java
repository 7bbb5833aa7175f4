/*
 * Lets a component inject the dependencies a LinkingStepsFragment needs.
 */
package com.braribex.android.ui.main.accounts.addaccount;

public interface LinkingStepsFragment_GeneratedInjector {
  void injectLinkingStepsFragment(LinkingStepsFragment linkingStepsFragment);
}
