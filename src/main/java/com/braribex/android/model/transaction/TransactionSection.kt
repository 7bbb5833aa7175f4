/*
 * Groups a set of transactions under a title and a timestamp. Its initializer computes the count,
 * the debit and credit totals, whether each total is positive, and currency-formatted strings once
 * at construction. The values derive from the list handed to Section, which is a copy of the set.
 */
package com.braribex.android.model.transaction

import com.braribex.android.model.Section
import com.braribex.android.utils.formatter.CurrencyFormatUtils

data class TransactionSection(
    val _title: String,
    val dateTimeMillis: Long,
    val _data: MutableSet<TransactionModel>
) : Section<TransactionModel>(_title, _data.toList()) {

    val transactionCount: Int
    private val transactionDebitsAmount: Double
    private val transactionCreditsAmount: Double

    val hasDebits: Boolean
    val hasCredits: Boolean

    val formattedDebitsAmount: String
    val formattedCreditsAmount: String

    init {
        transactionCount = data.size

        // Both sums start at 0.0, so an empty section gives zero totals, false for hasDebits and
        // hasCredits, and both strings formatted from 0.0.
        transactionDebitsAmount = data.fold(0.0) { acc, transactionModel -> acc + transactionModel.debitDecimalAmount }
        transactionCreditsAmount = data.fold(0.0) { acc, transactionModel -> acc + transactionModel.creditDecimalAmount }

        hasDebits = transactionDebitsAmount > 0
        hasCredits = transactionCreditsAmount > 0

        formattedDebitsAmount = CurrencyFormatUtils.formatAmount(transactionDebitsAmount)
        formattedCreditsAmount = CurrencyFormatUtils.formatAmount(transactionCreditsAmount)
    }
}
