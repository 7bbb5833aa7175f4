/*
 * Dagger module that binds the budgets repository and cache interfaces to their implementations,
 * each scoped as a singleton.
 */
package com.braribex.android.data.repositories.budgets

import com.braribex.android.data.repositories.budgets.cache.BudgetsCache
import com.braribex.android.data.repositories.budgets.cache.BudgetsCacheImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface DataModule {

    @Binds
    @Singleton
    fun bindRepository(repository: BudgetsRepositoryImpl): BudgetsRepository

    @Binds
    @Singleton
    fun bindsBudgetsCache(budgetsCacheImpl: BudgetsCacheImpl): BudgetsCache
}
