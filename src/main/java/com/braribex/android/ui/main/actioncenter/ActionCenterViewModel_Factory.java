/*
 * Creates ActionCenterViewModel objects on demand. The factory keeps a provider of
 * AccountsRepository; each get call fetches a repository from it and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.braribex.android.ui.main.actioncenter;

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
public final class ActionCenterViewModel_Factory implements Factory<ActionCenterViewModel> {
  // Queried on each get call, so repository sharing between view models follows the provider's own
  // scoping.
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  public ActionCenterViewModel_Factory(Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public ActionCenterViewModel get() {
    return newInstance(accountsRepositoryProvider.get());
  }

  // Builds a fresh factory around the provider every time it is called.
  public static ActionCenterViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new ActionCenterViewModel_Factory(accountsRepositoryProvider);
  }

  // Lets callers that already have a repository construct the view model without going through a
  // provider.
  public static ActionCenterViewModel newInstance(AccountsRepository accountsRepository) {
    return new ActionCenterViewModel(accountsRepository);
  }
}
