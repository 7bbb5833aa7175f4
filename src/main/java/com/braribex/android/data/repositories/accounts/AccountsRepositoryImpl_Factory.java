/*
 * Builds AccountsRepositoryImpl instances for Dagger from one Provider per constructor dependency.
 * create() only stores the five providers. get() resolves each provider and passes the values to
 * newInstance(), which does the actual construction. Nothing is cached here, so every get() call
 * produces a new repository built from whatever the providers return at that moment.
 */
package com.braribex.android.data.repositories.accounts;

import com.braribex.android.data.repositories.accounts.cache.AccountsCache;
import com.braribex.android.data.repositories.accounts.remote.AccountsWebService;
import com.braribex.android.data.repositories.user.cache.UserCache;
import com.braribex.android.utils.flow.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsRepositoryImpl_Factory implements Factory<AccountsRepositoryImpl> {
  private final Provider<AccountsWebService> accountsWebServiceProvider;

  /**
   * Holds the PostExecutionThread dependency, which becomes the repository's second constructor
   * argument.
   */
  private final Provider<PostExecutionThread> dispatchersProvider;

  private final Provider<BankMappers> mapperProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<AccountsCache> accountsCacheProvider;

  public AccountsRepositoryImpl_Factory(
      Provider<AccountsWebService> accountsWebServiceProvider,
      Provider<PostExecutionThread> dispatchersProvider, Provider<BankMappers> mapperProvider,
      Provider<UserCache> userCacheProvider, Provider<AccountsCache> accountsCacheProvider) {
    this.accountsWebServiceProvider = accountsWebServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
    this.userCacheProvider = userCacheProvider;
    this.accountsCacheProvider = accountsCacheProvider;
  }

  @Override
  public AccountsRepositoryImpl get() {
    // Every provider is queried on each call, in the order web service, dispatchers, mapper, user
    // cache, accounts cache. If any provider throws, no repository is built.
    return newInstance(accountsWebServiceProvider.get(), dispatchersProvider.get(), mapperProvider.get(), userCacheProvider.get(), accountsCacheProvider.get());
  }

  public static AccountsRepositoryImpl_Factory create(
      Provider<AccountsWebService> accountsWebServiceProvider,
      Provider<PostExecutionThread> dispatchersProvider, Provider<BankMappers> mapperProvider,
      Provider<UserCache> userCacheProvider, Provider<AccountsCache> accountsCacheProvider) {
    return new AccountsRepositoryImpl_Factory(accountsWebServiceProvider, dispatchersProvider, mapperProvider, userCacheProvider, accountsCacheProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds the dependencies can build the
   * repository without going through providers.
   */
  public static AccountsRepositoryImpl newInstance(AccountsWebService accountsWebService,
      PostExecutionThread dispatchers, BankMappers mapper, UserCache userCache,
      AccountsCache accountsCache) {
    return new AccountsRepositoryImpl(accountsWebService, dispatchers, mapper, userCache, accountsCache);
  }
}
