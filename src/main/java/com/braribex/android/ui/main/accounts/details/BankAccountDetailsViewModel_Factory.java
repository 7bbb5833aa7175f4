/*
 * Builds BankAccountDetailsViewModel instances for Dagger from providers of AccountsRepository and
 * TransactionsRepository. The get method reads both providers at call time and hands the values to
 * newInstance, which calls the constructor directly. The create method only stores the two
 * providers in a new factory and calls neither of them.
 */
package com.braribex.android.ui.main.accounts.details;

import com.braribex.android.data.repositories.accounts.AccountsRepository;
import com.braribex.android.data.repositories.transactions.TransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankAccountDetailsViewModel_Factory implements Factory<BankAccountDetailsViewModel> {
  // Supplies the first constructor argument, an AccountsRepository.
  private final Provider<AccountsRepository> bankAccountsRepositoryProvider;

  // Supplies the second constructor argument.
  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  public BankAccountDetailsViewModel_Factory(
      Provider<AccountsRepository> bankAccountsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.bankAccountsRepositoryProvider = bankAccountsRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public BankAccountDetailsViewModel get() {
    // No instance is cached, so each get call returns a new ViewModel built from the values the
    // two providers return at that moment.
    return newInstance(bankAccountsRepositoryProvider.get(), transactionsRepositoryProvider.get());
  }

  public static BankAccountDetailsViewModel_Factory create(
      Provider<AccountsRepository> bankAccountsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new BankAccountDetailsViewModel_Factory(bankAccountsRepositoryProvider, transactionsRepositoryProvider);
  }

  public static BankAccountDetailsViewModel newInstance(
      AccountsRepository bankAccountsRepository, TransactionsRepository transactionsRepository) {
    return new BankAccountDetailsViewModel(bankAccountsRepository, transactionsRepository);
  }
}
