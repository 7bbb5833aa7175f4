/*
 * Declares the hook a Dagger component implements to members-inject an EditProfileFragment.
 */
package com.braribex.android.ui.main.profile.editprofile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
