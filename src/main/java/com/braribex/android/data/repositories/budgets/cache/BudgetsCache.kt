/*
 * Declares a local store for a budget, where callers resolve category names when they read it
 * back.
 */
package com.braribex.android.data.repositories.budgets.cache

import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.model.transaction.TransactionCategory
import kotlinx.coroutines.flow.Flow

interface BudgetsCache {
    suspend fun saveBudget(userId: String, budget: BudgetModel)

    /**
     * Emits the cached budget as a model, or null.
     */
    fun getBudgets(mapCategory: (String) -> TransactionCategory): Flow<BudgetModel?>

    suspend fun clearBudgets()
}
