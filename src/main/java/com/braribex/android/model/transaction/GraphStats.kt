/*
 * Holds a list of stat entries together with money-out and money-in text.
 */
package com.braribex.android.model.transaction

data class GraphStats(
    val stats: List<StatModel>,
    val moneyOut: String, val moneyIn: String
)
