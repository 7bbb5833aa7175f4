/*
 * Builds AccountsOverviewViewModel instances for dependency injection. Each get() resolves the
 * accounts and transactions repository providers and passes them, in that order, to the view
 * model's constructor. newInstance builds the view model directly from repositories the caller has
 * already resolved.
 */
package com.braribex.android.ui.main.overview.accountsoverview;

import com.braribex.android.data.repositories.accounts.AccountsRepository;
import com.braribex.android.data.repositories.transactions.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsOverviewViewModel_Factory implements Factory<AccountsOverviewViewModel> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public AccountsOverviewViewModel_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public AccountsOverviewViewModel get() {
    // Both providers are resolved anew on every call, and every call yields a new view model.
    return newInstance(accountsRepositoryProvider.get(), transactionsRepositoryProvider.get());
  }

  /**
   * Only stores the providers, and nothing is resolved until get() runs.
   */
  public static AccountsOverviewViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new AccountsOverviewViewModel_Factory(accountsRepositoryProvider, transactionsRepositoryProvider);
  }

  public static AccountsOverviewViewModel newInstance(AccountsRepository accountsRepository,
      TransactionsRepository transactionsRepository) {
    return new AccountsOverviewViewModel(accountsRepository, transactionsRepository);
  }
}
