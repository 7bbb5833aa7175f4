/*
 * Tells Dagger to supply TransactionInsightsRepositoryImpl wherever a
 * TransactionInsightsRepository is injected.
 */
package com.braribex.android.data.repositories.insights.remote

import com.braribex.android.data.repositories.insights.TransactionInsightsRepository
import com.braribex.android.data.repositories.insights.TransactionInsightsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface DataModule {
    /**
     * Singleton scope means one shared repository instance per component.
     */
    @Binds
    @Singleton
    fun bindRepository(repository: TransactionInsightsRepositoryImpl): TransactionInsightsRepository
}
