/*
 * Declares the hook a Dagger component implements to members-inject a ChangePasswordFragment.
 */
package com.braribex.android.ui.main.profile.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
