/*
 * Dagger builds TransactionWebService once per singleton scope from the shared Retrofit instance,
 * which implements the interface's annotated endpoints.
 */
package com.braribex.android.data.repositories.transactions

import com.braribex.android.data.repositories.transactions.remote.TransactionWebService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object Providers {
    @Provides
    @Singleton
    fun provideTransactionWebService(retrofit: Retrofit): TransactionWebService {
        return retrofit.create(TransactionWebService::class.java)
    }
}
