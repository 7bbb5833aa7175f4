/*
 * Dagger module that supplies the budgets DAO from the shared Database and creates the budgets web
 * service from Retrofit. Both are singletons, so every injection point shares one instance.
 */
package com.braribex.android.data.repositories.budgets

import com.braribex.android.data.core.Database
import com.braribex.android.data.repositories.budgets.cache.model.BudgetsDao
import com.braribex.android.data.repositories.budgets.remote.BudgetsWebService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object Providers {

    @Provides
    @Singleton
    fun provideBudgetsDao(database: Database): BudgetsDao = database.budgetsDao()

    @Provides
    @Singleton
    fun providesWebService(retrofit: Retrofit): BudgetsWebService =
        retrofit.create(BudgetsWebService::class.java)
}
