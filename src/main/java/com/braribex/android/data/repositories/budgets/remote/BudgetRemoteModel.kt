/*
 * Budget as received remotely: per-category targets, start day, from/to strings and a nullable
 * status comment.
 */
package com.braribex.android.data.repositories.budgets.remote

data class BudgetRemoteModel(
    val targets: List<BudgetTargetRemoteModel>,
    val startDay: Int,
    val from: String,
    val to: String,
    val comment: BudgetStatusRemoteModel?
)
