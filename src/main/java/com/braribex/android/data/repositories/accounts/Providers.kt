/*
 * Dagger providers for the accounts data layer: the Room DAO comes from the shared Database, and
 * Retrofit generates the web service from the AccountsWebService interface.
 */
package com.braribex.android.data.repositories.accounts

import com.braribex.android.data.core.Database
import com.braribex.android.data.repositories.accounts.cache.BankAccountsDao
import com.braribex.android.data.repositories.accounts.remote.AccountsWebService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal object Providers {
    @Singleton
    @Provides
    fun provideBankAccountsDao(database: Database): BankAccountsDao {
        return database.accountsDao()
    }

    @Singleton
    @Provides
    fun provideAccountsWebService(retrofit: Retrofit): AccountsWebService {
        // Singleton scope means Retrofit builds this implementation once.
        return retrofit.create(AccountsWebService::class.java)
    }
}
