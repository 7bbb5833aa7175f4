/*
 * Supplies MainViewModel instances to Dagger from four providers: the user, accounts and
 * transactions repositories, plus analytics. Each get call reads one value from every provider and
 * passes them to newInstance, which calls the MainViewModel constructor. create builds the factory
 * from providers, while newInstance builds a view model directly from ready values, skipping the
 * providers.
 */
package com.braribex.android.ui.main.presentation;

import com.braribex.android.data.repositories.accounts.AccountsRepository;
import com.braribex.android.data.repositories.transactions.TransactionsRepository;
import com.braribex.android.data.repositories.user.UserRepository;
import com.braribex.android.utils.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Providers are stored rather than resolved values, so no dependency is fetched until get runs,
  // and a fetch failure surfaces there rather than at construction.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MainViewModel get() {
    // Each provider is read once per call, in the constructor's order of user, accounts,
    // transactions and then analytics, so every new view model gets its own fresh lookup of all
    // four.
    return newInstance(userRepositoryProvider.get(), accountsRepositoryProvider.get(), transactionsRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new MainViewModel_Factory(userRepositoryProvider, accountsRepositoryProvider, transactionsRepositoryProvider, analyticsProvider);
  }

  public static MainViewModel newInstance(UserRepository userRepository,
      AccountsRepository accountsRepository, TransactionsRepository transactionsRepository,
      Analytics analytics) {
    return new MainViewModel(userRepository, accountsRepository, transactionsRepository, analytics);
  }
}
