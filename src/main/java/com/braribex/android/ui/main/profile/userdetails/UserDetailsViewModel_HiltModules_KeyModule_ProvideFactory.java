/*
 * Exposes the user details view model's key string as a Factory of String. get() calls the static
 * provide(), which returns KeyModule's string after a null check.
 */
package com.braribex.android.ui.main.profile.userdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null. A concatenation of strings always
    // yields a non-null result, so the check never fires here.
    return Preconditions.checkNotNullFromProvides(UserDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is initialized only when create() is first called, which builds the one
   * shared factory lazily.
   */
  private static final class InstanceHolder {
    private static final UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
