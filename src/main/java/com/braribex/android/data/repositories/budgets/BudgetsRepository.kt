/*
 * Declares how budgets are streamed, with an optional refresh, and how they are created from
 * categories and a day of the month.
 */
package com.braribex.android.data.repositories.budgets

import com.braribex.android.model.budget.BudgetCategory
import com.braribex.android.model.budget.BudgetModel
import kotlinx.coroutines.flow.Flow

interface BudgetsRepository {

    fun streamBudgets(refresh: Boolean = true): Flow<BudgetModel?>

    fun createBudgets(
        budgetCategories: List<BudgetCategory>,
        dayOfMonth: Int,
    ): Flow<Unit?>

}
