/*
 * Connects budget models to the Room table. Saving maps a model to an entity stored under the user
 * id. Reading maps each emitted entity back, using the caller's category lookup.
 */
package com.braribex.android.data.repositories.budgets.cache

import com.braribex.android.data.repositories.budgets.BudgetMappers
import com.braribex.android.data.repositories.budgets.cache.model.BudgetsDao
import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.model.transaction.TransactionCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BudgetsCacheImpl @Inject constructor(
    private val budgetsDao: BudgetsDao,
    private val budgetMappers: BudgetMappers
) : BudgetsCache {
    override suspend fun saveBudget(userId: String, budget: BudgetModel) {
        // The id is replaced with userId, so a later save for the same user overwrites that row
        // under the REPLACE conflict rule.
        val entity = budgetMappers.mapBudgetModelToBudgetEntity(budget).copy(
            id = userId
        )
        budgetsDao.saveBudgets(*arrayOf(entity))
    }

    override fun getBudgets(mapCategory: (String) -> TransactionCategory): Flow<BudgetModel?> =
        budgetsDao.streamBudgets().map {
            budgetMappers.mapBudgetEntityToBudgetModel(it) { name -> mapCategory(name) }
        }

    override suspend fun clearBudgets() {
        budgetsDao.deleteBudgets()
    }
}
