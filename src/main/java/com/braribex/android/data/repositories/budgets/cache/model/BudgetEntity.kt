/*
 * Room row for one budget, keyed by id, with its targets, start day, from/to bounds and optional
 * status.
 */
package com.braribex.android.data.repositories.budgets.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "budgets")
data class BudgetEntity(
    @PrimaryKey val id: String,
    val targets: List<BudgetTargetEntity>,
    val startDay: Int,
    val from: String,
    val to: String,
    val comment: BudgetStatusEntity?
)
