/*
 * Creates NoAccountSlotsViewModel objects on demand. The factory keeps a provider of
 * AccountsRepository; each get call asks that provider for a repository and hands it to
 * newInstance, which runs the view model constructor.
 */
package com.braribex.android.ui.main.accounts.linkingcountentry;

import com.braribex.android.data.repositories.accounts.AccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NoAccountSlotsViewModel_Factory implements Factory<NoAccountSlotsViewModel> {
  // Read on every get call rather than once, so whether view models share a repository depends on
  // how the provider is scoped.
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  public NoAccountSlotsViewModel_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public NoAccountSlotsViewModel get() {
    return newInstance(accountsRepositoryProvider.get());
  }

  // Wraps the given provider in a new factory on each call; nothing is cached here.
  public static NoAccountSlotsViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new NoAccountSlotsViewModel_Factory(accountsRepositoryProvider);
  }

  // Static path for callers that already hold a repository, bypassing the provider entirely.
  public static NoAccountSlotsViewModel newInstance(AccountsRepository accountsRepository) {
    return new NoAccountSlotsViewModel(accountsRepository);
  }
}
