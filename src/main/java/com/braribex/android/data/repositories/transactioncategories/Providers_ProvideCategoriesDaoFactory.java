/*
 * Hands a CategoriesDao to the dependency graph. Only the Provider is stored, so no Database is
 * needed when create or the constructor builds the factory. get resolves one at call time and
 * forwards it to the static provideCategoriesDao. That method asks the Providers object for the
 * DAO and can also be called directly with a Database in hand.
 */
package com.braribex.android.data.repositories.transactioncategories;

import com.braribex.android.data.core.Database;
import com.braribex.android.data.repositories.transactioncategories.cache.CategoriesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the CategoriesDao from the Database fetched on each get.
 */
public final class Providers_ProvideCategoriesDaoFactory implements Factory<CategoriesDao> {
  private final Provider<Database> databaseProvider;

  public Providers_ProvideCategoriesDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoriesDao get() {
    return provideCategoriesDao(databaseProvider.get());
  }

  public static Providers_ProvideCategoriesDaoFactory create(Provider<Database> databaseProvider) {
    return new Providers_ProvideCategoriesDaoFactory(databaseProvider);
  }

  public static CategoriesDao provideCategoriesDao(Database database) {
    // A null DAO from the module throws here.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideCategoriesDao(database));
  }
}
