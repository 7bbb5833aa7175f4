/*
 * Declares the method that injects dependencies into a SecurityFragment instance.
 */
package com.braribex.android.ui.main.profile.security;

public interface SecurityFragment_GeneratedInjector {
  void injectSecurityFragment(SecurityFragment securityFragment);
}
