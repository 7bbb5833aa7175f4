/*
 * One category's limit and current value, with an optional status.
 */
package com.braribex.android.data.repositories.budgets.cache.model

data class BudgetTargetEntity(
    val category: String,
    val limit: Double,
    val currentValue: Double,
    val comment: BudgetStatusEntity?
)
