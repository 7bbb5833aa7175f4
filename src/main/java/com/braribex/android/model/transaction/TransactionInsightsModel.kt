/*
 * Gathers transaction insights; every part is nullable, so callers must handle any of them being
 * absent.
 */
package com.braribex.android.model.transaction

import com.braribex.android.model.SpendingCategory
import com.braribex.android.model.budget.BudgetModel

data class TransactionInsightsModel(
    val overview: InsightsOverviewModel?,
    val highestDebit: TransactionModel?,
    val highestCredit: TransactionModel?,
    val highestCategory: SpendingCategory?,
    val budget: BudgetModel?,
    val range: RangeModel?,
    val meta: MetaModel?,
)
