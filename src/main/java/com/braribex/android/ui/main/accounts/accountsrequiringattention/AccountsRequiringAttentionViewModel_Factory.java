/*
 * Builds AccountsRequiringAttentionViewModel instances for Dagger from a single accounts
 * repository provider. The get method reads the provider on every call and passes the result to
 * newInstance, which calls the constructor. The create method just wraps the provider in a new
 * factory and does not call it.
 */
package com.braribex.android.ui.main.accounts.accountsrequiringattention;

import com.braribex.android.data.repositories.accounts.AccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountsRequiringAttentionViewModel_Factory implements Factory<AccountsRequiringAttentionViewModel> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  public AccountsRequiringAttentionViewModel_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public AccountsRequiringAttentionViewModel get() {
    // This factory caches nothing, so each call builds a new ViewModel from the provider's current
    // value.
    return newInstance(accountsRepositoryProvider.get());
  }

  public static AccountsRequiringAttentionViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new AccountsRequiringAttentionViewModel_Factory(accountsRepositoryProvider);
  }

  public static AccountsRequiringAttentionViewModel newInstance(
      AccountsRepository accountsRepository) {
    return new AccountsRequiringAttentionViewModel(accountsRepository);
  }
}
