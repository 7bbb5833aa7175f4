/*
 * Comment text with background and text color strings, used by budgets and their targets.
 */
package com.braribex.android.data.repositories.budgets.remote

data class BudgetStatusRemoteModel(
    val text: String,
    val bgColor: String,
    val textColor: String
)
