/*
 * Top-level body of the finance summary call, combining overview totals, the largest debit and
 * credit transactions, top spending category, budget, range and display metadata.
 */
package com.braribex.android.data.repositories.insights.remote.models

import com.braribex.android.data.repositories.budgets.remote.BudgetRemoteModel
import com.braribex.android.data.repositories.transactions.remote.models.SpendingCategoryRemoteModel
import com.braribex.android.data.repositories.transactions.remote.models.TransactionRemoteModel

/**
 * Every field is nullable, so callers must handle any section being absent.
 */
data class TransactionInsightsResponse(
    val overview: InsightsOverviewResponse?,
    val highestDebit: TransactionRemoteModel?,
    val highestCredit: TransactionRemoteModel?,
    val highestCategory: SpendingCategoryRemoteModel?,
    val budget: BudgetRemoteModel?,
    val range: RangeRemoteModel?,
    val meta: MetaRemoteModel?
)
