/*
 * Hands a UserDao to the dependency graph. get resolves the Database from databaseProvider at call
 * time and passes it to the static provideUserDao, which obtains the DAO from the Providers
 * object. create and the public constructor only wrap the Provider, so no Database is touched
 * until get runs.
 */
package com.braribex.android.data.repositories.user;

import com.braribex.android.data.core.Database;
import com.braribex.android.data.repositories.user.cache.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the UserDao from the Database fetched on each get.
 */
public final class Providers_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<Database> databaseProvider;

  public Providers_ProvideUserDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(databaseProvider.get());
  }

  public static Providers_ProvideUserDaoFactory create(Provider<Database> databaseProvider) {
    return new Providers_ProvideUserDaoFactory(databaseProvider);
  }

  public static UserDao provideUserDao(Database database) {
    // A null DAO from the module throws here.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideUserDao(database));
  }
}
