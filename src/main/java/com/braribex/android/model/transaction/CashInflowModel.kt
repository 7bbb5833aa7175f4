/*
 * Pairs an amount of money in with an amount out, both as Doubles.
 */
package com.braribex.android.model.transaction

data class CashInflowModel(
    val moneyIn: Double,
    val moneyOut: Double
)
