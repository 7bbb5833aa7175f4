package com.braribex.android;

/**
 * Implemented by the singleton component; Hilt_ApplicationClass calls it from onCreate.
 */
public interface ApplicationClass_GeneratedInjector {
  void injectApplicationClass(ApplicationClass applicationClass);
}
