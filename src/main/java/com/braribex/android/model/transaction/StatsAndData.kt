/*
 * Bundles one result of transaction data: the transaction list, stats, money-in and money-out
 * text, sections keyed by integer, and spending categories both keyed by name and listed.
 */
package com.braribex.android.model.transaction

import com.braribex.android.model.SpendingCategory

data class StatsAndData(
    val transactions: List<TransactionModel>,
    val stats: List<StatModel>,
    val moneyOut: String,
    val moneyIn: String,
    val mapOfTransactions: HashMap<Int, TransactionSection>,
    val spendingCategoriesMap: HashMap<String, SpendingCategory>,
    val spendingCategoriesList: List<SpendingCategory>,
)
