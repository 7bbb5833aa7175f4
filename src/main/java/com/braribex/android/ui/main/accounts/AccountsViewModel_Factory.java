/*
 * Builds AccountsViewModel instances for Dagger from two providers, one for the accounts
 * repository and one for the user repository. The get method reads each provider on every call and
 * hands both values to newInstance, which calls the constructor directly. The create method only
 * stores the providers in a new factory and builds no ViewModel itself.
 */
package com.braribex.android.ui.main.accounts;

import com.braribex.android.data.repositories.accounts.AccountsRepository;
import com.braribex.android.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountsViewModel_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountsViewModel get() {
    // The providers are read here rather than in the constructor, so each get returns a new
    // ViewModel built from whatever the providers return at that moment.
    return newInstance(accountsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AccountsViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountsViewModel_Factory(accountsRepositoryProvider, userRepositoryProvider);
  }

  public static AccountsViewModel newInstance(AccountsRepository accountsRepository,
      UserRepository userRepository) {
    return new AccountsViewModel(accountsRepository, userRepository);
  }
}
