/*
 * Display text with its background and text colors, held as strings.
 */
package com.braribex.android.data.repositories.budgets.cache.model

data class BudgetStatusEntity(
    val text: String,
    val bgColor: String,
    val textColor: String
)
