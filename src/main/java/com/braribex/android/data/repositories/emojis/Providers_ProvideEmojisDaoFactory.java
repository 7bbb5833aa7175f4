/*
 * Hands an EmojisDao to the dependency graph. get resolves the Database from its Provider at call
 * time and forwards it to the static provideEmojisDao, which asks the Providers object for the
 * DAO. Code that already holds a Database can call provideEmojisDao directly and skip both the
 * factory and its Provider.
 */
package com.braribex.android.data.repositories.emojis;

import com.braribex.android.data.core.Database;
import com.braribex.android.data.repositories.emojis.cache.EmojisDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the EmojisDao from the Database fetched on each get.
 */
public final class Providers_ProvideEmojisDaoFactory implements Factory<EmojisDao> {
  private final Provider<Database> databaseProvider;

  public Providers_ProvideEmojisDaoFactory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EmojisDao get() {
    return provideEmojisDao(databaseProvider.get());
  }

  public static Providers_ProvideEmojisDaoFactory create(Provider<Database> databaseProvider) {
    return new Providers_ProvideEmojisDaoFactory(databaseProvider);
  }

  public static EmojisDao provideEmojisDao(Database database) {
    // A null DAO from the module throws here.
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideEmojisDao(database));
  }
}
