/*
 * Exposes the AddBankAccountViewModel key as a Dagger Factory of String. Both get and the static
 * provide return the string from KeyModule.provide, and checkNotNullFromProvides throws if that
 * string is null.
 */
package com.braribex.android.ui.main.accounts.addaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddBankAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddBankAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddBankAccountViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the one shared factory is created when create first reads INSTANCE, and later
  // calls reuse it.
  private static final class InstanceHolder {
    private static final AddBankAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBankAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
