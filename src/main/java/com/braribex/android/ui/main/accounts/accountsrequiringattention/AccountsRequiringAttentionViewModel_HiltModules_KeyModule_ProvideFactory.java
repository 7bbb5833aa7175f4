/*
 * Exposes the AccountsRequiringAttentionViewModel key as a Dagger Factory of String. Both get and
 * the static provide return the string from KeyModule.provide after checkNotNullFromProvides,
 * which throws if that string is null.
 */
package com.braribex.android.ui.main.accounts.accountsrequiringattention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountsRequiringAttentionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountsRequiringAttentionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountsRequiringAttentionViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: the single shared factory is created when create first touches INSTANCE, and
  // every later call returns that same object.
  private static final class InstanceHolder {
    private static final AccountsRequiringAttentionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountsRequiringAttentionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
