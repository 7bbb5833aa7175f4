/*
 * Declares the method that injects dependencies into a UserDetailsFragment instance.
 */
package com.braribex.android.ui.main.profile.userdetails;

public interface UserDetailsFragment_GeneratedInjector {
  void injectUserDetailsFragment(UserDetailsFragment userDetailsFragment);
}
