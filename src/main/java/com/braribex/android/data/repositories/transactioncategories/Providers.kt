/*
 * Supplies the categories DAO and the remote web service as singletons. Both come from objects
 * provided elsewhere in the graph: the DAO comes from the Database, and the service is a
 * Retrofit-generated implementation of the interface.
 */
package com.braribex.android.data.repositories.transactioncategories

import com.braribex.android.data.core.Database
import com.braribex.android.data.repositories.transactioncategories.cache.CategoriesDao
import com.braribex.android.data.repositories.transactioncategories.remote.TransactionCategoryWebService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object Providers {

    @Provides
    @Singleton
    fun provideCategoriesDao(database: Database): CategoriesDao {
        return database.categoriesDao()
    }

    @Provides
    @Singleton
    fun provideTransactionWebService(retrofit: Retrofit): TransactionCategoryWebService =
        retrofit.create(TransactionCategoryWebService::class.java)
}
