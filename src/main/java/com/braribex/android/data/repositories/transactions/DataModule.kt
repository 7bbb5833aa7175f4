/*
 * Dagger binds TransactionsRepositoryImpl as the one TransactionsRepository within the singleton
 * scope.
 */
package com.braribex.android.data.repositories.transactions

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface DataModule {
    @Binds
    @Singleton
    fun bindTransactionsRepository(transactionsRepositoryImpl: TransactionsRepositoryImpl): TransactionsRepository
}
