/*
 * Declares one method that injects dependencies into a SetNewPasswordFragment.
 */
package com.braribex.android.ui.onboarding.forgotpassword.createnewpassword;

public interface SetNewPasswordFragment_GeneratedInjector {
  void injectSetNewPasswordFragment(SetNewPasswordFragment fragment);
}
