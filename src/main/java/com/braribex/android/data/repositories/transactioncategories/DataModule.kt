/*
 * Binds the cache and repository interfaces to their implementations, so any injection site that
 * asks for either interface gets the one instance scoped to the Singleton component.
 */
package com.braribex.android.data.repositories.transactioncategories

import com.braribex.android.data.repositories.transactioncategories.cache.TransactionCategoriesCache
import com.braribex.android.data.repositories.transactioncategories.cache.TransactionCategoriesCacheImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal interface DataModule {

    @Binds
    @Singleton
    fun bindTransactionCategoriesCache(cache: TransactionCategoriesCacheImpl): TransactionCategoriesCache

    @Binds
    @Singleton
    fun bindsRepository(
        repository: TransactionCategoriesRepositoryImpl
    ): TransactionCategoriesRepository

}
