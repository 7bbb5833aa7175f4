/*
 * Declares the single method through which a component fills in an ActionCenterFragment's
 * dependencies.
 */
package com.braribex.android.ui.main.actioncenter;

public interface ActionCenterFragment_GeneratedInjector {
  void injectActionCenterFragment(ActionCenterFragment actionCenterFragment);
}
