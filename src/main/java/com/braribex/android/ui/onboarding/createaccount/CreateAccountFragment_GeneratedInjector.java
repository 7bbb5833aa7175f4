/*
 * Declares one method that injects dependencies into a CreateAccountFragment.
 */
package com.braribex.android.ui.onboarding.createaccount;

public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment fragment);
}
