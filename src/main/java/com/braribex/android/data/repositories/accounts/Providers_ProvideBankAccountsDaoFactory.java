/*
 * Supplies the BankAccountsDao by taking a Database from its provider and asking the Providers
 * module object for the DAO. Each get() resolves the database again and delegates to the static
 * method.
 */
package com.braribex.android.data.repositories.accounts;

import com.braribex.android.data.core.Database;
import com.braribex.android.data.repositories.accounts.cache.BankAccountsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Providers_ProvideBankAccountsDaoFactory implements Factory<BankAccountsDao> {
  private final Provider<Database> databaseProvider;

  public Providers_ProvideBankAccountsDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BankAccountsDao get() {
    return provideBankAccountsDao(databaseProvider.get());
  }

  public static Providers_ProvideBankAccountsDaoFactory create(Provider<Database> databaseProvider) {
    return new Providers_ProvideBankAccountsDaoFactory(databaseProvider);
  }

  public static BankAccountsDao provideBankAccountsDao(Database database) {
    // A null DAO returned by the module method is rejected here with an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideBankAccountsDao(database));
  }
}
