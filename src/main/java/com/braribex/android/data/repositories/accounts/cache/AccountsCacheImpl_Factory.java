/*
 * Constructs AccountsCacheImpl from a BankAccountsDao and a SettingsPref, each taken from its own
 * provider on every get(). create() only stores the two providers. newInstance() performs the
 * construction and can be called directly when both values are already at hand. No result is kept,
 * so each get() yields a new cache object.
 */
package com.braribex.android.data.repositories.accounts.cache;

import com.braribex.android.data.repositories.user.cache.SettingsPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsCacheImpl_Factory implements Factory<AccountsCacheImpl> {
  private final Provider<BankAccountsDao> bankAccountsDaoProvider;

  private final Provider<SettingsPref> settingsPrefProvider;

  public AccountsCacheImpl_Factory(Provider<BankAccountsDao> bankAccountsDaoProvider,
      Provider<SettingsPref> settingsPrefProvider) {
    this.bankAccountsDaoProvider = bankAccountsDaoProvider;
    this.settingsPrefProvider = settingsPrefProvider;
  }

  @Override
  public AccountsCacheImpl get() {
    // The DAO is resolved before the settings, matching the constructor's parameter order.
    return newInstance(bankAccountsDaoProvider.get(), settingsPrefProvider.get());
  }

  public static AccountsCacheImpl_Factory create(Provider<BankAccountsDao> bankAccountsDaoProvider,
      Provider<SettingsPref> settingsPrefProvider) {
    return new AccountsCacheImpl_Factory(bankAccountsDaoProvider, settingsPrefProvider);
  }

  public static AccountsCacheImpl newInstance(BankAccountsDao bankAccountsDao,
      SettingsPref settingsPref) {
    return new AccountsCacheImpl(bankAccountsDao, settingsPref);
  }
}
