/*
 * Supplies a BudgetsDao to the dependency graph without holding a Database itself. The factory
 * keeps only a Provider, so the Database is resolved when get runs, not when create builds the
 * factory. get forwards that Database to the static provideBudgetsDao, which asks the Providers
 * object for the DAO. Code that already holds a Database can call provideBudgetsDao directly.
 */
package com.braribex.android.data.repositories.budgets;

import com.braribex.android.data.core.Database;
import com.braribex.android.data.repositories.budgets.cache.model.BudgetsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the BudgetsDao from the Database fetched on each get.
 */
public final class Providers_ProvideBudgetsDaoFactory implements Factory<BudgetsDao> {
  private final Provider<Database> databaseProvider;

  public Providers_ProvideBudgetsDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BudgetsDao get() {
    return provideBudgetsDao(databaseProvider.get());
  }

  public static Providers_ProvideBudgetsDaoFactory create(Provider<Database> databaseProvider) {
    return new Providers_ProvideBudgetsDaoFactory(databaseProvider);
  }

  public static BudgetsDao provideBudgetsDao(Database database) {
    // A null DAO from the module throws here.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideBudgetsDao(database));
  }
}
