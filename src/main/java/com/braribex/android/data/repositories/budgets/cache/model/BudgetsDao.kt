package com.braribex.android.data.repositories.budgets.cache.model

import kotlinx.coroutines.flow.Flow

abstract class BudgetsDao {
    /**
     * vararg lets one call store several entities; saveBudget passes one.
     */
    abstract suspend fun saveBudgets(vararg budgets: BudgetEntity)

    abstract fun streamBudgets(): Flow<BudgetEntity>

    abstract suspend fun deleteBudgets()
}
