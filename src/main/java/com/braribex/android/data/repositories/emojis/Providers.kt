/*
 * Dagger module that supplies the emoji DAO from the app Database and builds EmojisWebService from
 * the shared Retrofit instance, each scoped as a singleton.
 */
package com.braribex.android.data.repositories.emojis

import com.braribex.android.data.core.Database
import com.braribex.android.data.repositories.emojis.cache.EmojisDao
import com.braribex.android.data.repositories.emojis.remote.EmojisWebService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object Providers {

  @Provides
  @Singleton
  fun provideEmojisDao(database: Database): EmojisDao {
    return database.emojisDao()
  }

  @Provides
  @Singleton
  fun provideTransactionWebService(retrofit: Retrofit): EmojisWebService {
    // Retrofit generates the implementation from the interface's annotations.
    return retrofit.create(EmojisWebService::class.java)
  }
}
