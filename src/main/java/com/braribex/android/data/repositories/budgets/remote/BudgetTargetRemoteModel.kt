/*
 * One category's limit and current value, with a comment that is never null.
 */
package com.braribex.android.data.repositories.budgets.remote

data class BudgetTargetRemoteModel(
    val category: String,
    val limit: Double,
    val currentValue: Double,
    val comment: BudgetStatusRemoteModel
)
