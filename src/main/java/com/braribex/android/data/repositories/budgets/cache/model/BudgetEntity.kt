package com.braribex.android.data.repositories.budgets.cache.model

/**
 * id holds the user id set in saveBudget; comment may be null.
 */
data class BudgetEntity(
    val id: String,
    val targets: List<BudgetTargetEntity>,
    val startDay: Int,
    val from: String,
    val to: String,
    val comment: BudgetStatusEntity?
)
