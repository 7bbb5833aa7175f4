/*
 * Builds AddBankAccountViewModel instances for Dagger from two providers, one for the accounts
 * repository and one for SettingsPref. The get method reads each provider at call time and passes
 * the values to newInstance, which calls the constructor. The create method only stores the
 * providers in a new factory.
 */
package com.braribex.android.ui.main.accounts.addaccount;

import com.braribex.android.data.repositories.accounts.AccountsRepository;
import com.braribex.android.data.repositories.user.cache.SettingsPref;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddBankAccountViewModel_Factory implements Factory<AddBankAccountViewModel> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<SettingsPref> settingsPrefProvider;

  public AddBankAccountViewModel_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SettingsPref> settingsPrefProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.settingsPrefProvider = settingsPrefProvider;
  }

  @Override
  public AddBankAccountViewModel get() {
    // Nothing is cached here, so each get call yields a new ViewModel built from the values the
    // two providers return at that moment.
    return newInstance(accountsRepositoryProvider.get(), settingsPrefProvider.get());
  }

  public static AddBankAccountViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SettingsPref> settingsPrefProvider) {
    return new AddBankAccountViewModel_Factory(accountsRepositoryProvider, settingsPrefProvider);
  }

  public static AddBankAccountViewModel newInstance(AccountsRepository accountsRepository,
      SettingsPref settingsPref) {
    return new AddBankAccountViewModel(accountsRepository, settingsPref);
  }
}
