/*
 * Supplies singleton instances of the user DAO, taken from the shared Database, and the user web
 * service, built by Retrofit from its interface.
 */
package com.braribex.android.data.repositories.user

import com.braribex.android.data.core.Database
import com.braribex.android.data.repositories.user.cache.UserDao
import com.braribex.android.data.repositories.user.remote.UserWebService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object Providers {

    @Provides
    @Singleton
    fun provideUserDao(
        database: Database
    ): UserDao {
        return database.userDao()
    }

    /**
     * Retrofit generates the implementation at runtime from the interface's annotations.
     */
    @Provides
    @Singleton
    fun provideUserWebService(retrofit: Retrofit): UserWebService =
        retrofit.create(UserWebService::class.java)
}
