/*
 * Declares the injection entry point that fills in a MainActivity's dependencies.
 */
package com.braribex.android.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
