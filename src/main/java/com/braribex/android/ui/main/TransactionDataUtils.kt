/*
 * Groups transactions into dated buckets for list display and totals stat amounts.
 * constructTransactionDataMap buckets by a relative-time label and returns the sections keyed by
 * position, newest first. constructDailyUnsortedTransactionsList buckets by formatted day and
 * keeps only uncategorized transactions in each bucket. moneyIn and moneyOut sum the credit and
 * debit amounts.
 */
package com.braribex.android.ui.main

import android.text.format.DateUtils
import com.braribex.android.model.transaction.DailyUnsortedTransactionsModel
import com.braribex.android.model.transaction.StatModel
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.model.transaction.TransactionSection
import com.braribex.android.utils.formatter.UNSORTED_TRANSACTIONS_DATE_FORMATTER
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashSet

object TransactionDataUtils {

    /**
     * A section's timestamp comes from the first transaction that creates its bucket, and sorting
     * uses that value. The LinkedHashSet keeps insertion order and drops equal transactions.
     */
    fun constructTransactionDataMap(transactions: List<TransactionModel>): HashMap<Int, TransactionSection> {
        val transactionDataMap: HashMap<String, TransactionSection> = HashMap()
        val transactionSectionMap = HashMap<Int, TransactionSection>()

        transactions.forEach {
            val dateKey = getRelativeDateForTransaction(it)
            var previousTransactionData = transactionDataMap[dateKey]
            previousTransactionData = previousTransactionData ?: TransactionSection(dateKey, it.dateFormatted.timeInMillis, LinkedHashSet())
            val newData = previousTransactionData._data
            newData.add(it)
            // copy reuses the same set, so this put only re-stores a section whose set already
            // holds the new transaction.
            transactionDataMap[dateKey] = previousTransactionData.copy(_data = newData)
        }

        // Keys run 0 to n-1, with 0 being the newest section.
        transactionDataMap.values.sortedByDescending { it.dateTimeMillis }.forEachIndexed { index, transactionSection ->
            transactionSectionMap[index] = transactionSection
        }

        return transactionSectionMap
    }

    fun constructDailyUnsortedTransactionsList(transactions: List<TransactionModel>): List<DailyUnsortedTransactionsModel> {
        val dateUnsortedTransactionsMap = HashMap<String, DailyUnsortedTransactionsModel>()

        transactions.forEach {
            val dateKey = UNSORTED_TRANSACTIONS_DATE_FORMATTER.format(it.dateFormatted.timeInMillis)
            var dailyUnsortedTransactions = dateUnsortedTransactionsMap[dateKey]
            // A bucket is created even when no transaction that day qualifies, so a day can appear
            // with an empty set.
            dailyUnsortedTransactions = dailyUnsortedTransactions ?: DailyUnsortedTransactionsModel(LinkedHashSet(), dateKey, it.dateFormatted.timeInMillis)
            val newData = dailyUnsortedTransactions.unsortedTransactions
            // Only transactions without a category are collected
            if (it.transactionType == null || it.transactionType?.title == "Uncategorized") {
                newData.add(it)
            }
            dateUnsortedTransactionsMap[dateKey] = dailyUnsortedTransactions.copy(unsortedTransactions = newData)
        }

        // Newest day comes first.
        return dateUnsortedTransactionsMap.values.sortedByDescending { it.timeInMillis }.toList()

    }

    /**
     * The label is relative to the current time, so the grouping changes with when this runs. With
     * a minimum resolution of 0, transactions only minutes apart may get different labels and land
     * in separate sections.
     */
    fun getRelativeDateForTransaction(transactionsModel: TransactionModel): String {
        // 524288 is DateUtils.FORMAT_ABBREV_RELATIVE
        return DateUtils.getRelativeTimeSpanString(transactionsModel.dateFormatted.timeInMillis, Calendar.getInstance().timeInMillis, 0L, 524288).toString()
    }

    /**
     * Returns 0.0 for an empty list.
     */
    fun moneyIn(stats: List<StatModel>): Double {
        return stats.map { it.creditDecimalAmount }.fold(0.0) { acc, d -> acc + d }
    }

    /**
     * Returns 0.0 for an empty list.
     */
    fun moneyOut(stats: List<StatModel>): Double {
        return stats.map { it.debitDecimalAmount }.fold(0.0) { acc, d -> acc + d }
    }
}
