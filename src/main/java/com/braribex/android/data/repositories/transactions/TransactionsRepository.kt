/*
 * Declares the transactions data operations that DataModule binds to TransactionsRepositoryImpl.
 * Every operation returns a Flow, so writes deliver Unit and reads deliver their models through
 * collection. Most reads take a required TransactionFilterWindow together with optional account
 * and category filters. The unsorted and sync calls are narrower, taking at most an account id.
 */
package com.braribex.android.data.repositories.transactions

import com.braribex.android.model.SpendingCategory
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.transaction.CashInflowModel
import com.braribex.android.model.transaction.DailyUnsortedTransactionsModel
import com.braribex.android.model.transaction.StatModel
import com.braribex.android.model.transaction.StatsAndData
import com.braribex.android.model.transaction.SyncScheduleModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.model.transaction.TransactionModel

import kotlinx.coroutines.flow.Flow

interface TransactionsRepository {
    fun updateTransactions(): Flow<Unit>
    /**
     * Query, account and category are nullable, while the filter window is required. The same set
     * appears on the split stats and data calls below.
     */
    fun fetchTransactionsDataAndStats(
        query: String?,
        accountId: String?,
        transactionCategory: TransactionCategory?,
        transactionFilterWindow: TransactionFilterWindow,
    ): Flow<StatsAndData>

    fun fetchStats(
        accountId: String?,
        transactionCategory: TransactionCategory?,
        transactionFilterWindow: TransactionFilterWindow,
    ): Flow<List<StatModel>>

    fun fetchTransactionData(
        query: String?,
        accountId: String?,
        transactionCategory: TransactionCategory?,
        transactionFilterWindow: TransactionFilterWindow,
    ): Flow<List<TransactionModel>>

    /**
     * Unlike the neighbouring fetches, this one takes no category, since its result is already
     * grouped into spending categories.
     */
    fun fetchSpendingCategories(
        accountId: String?,
        transactionFilterWindow: TransactionFilterWindow,
    ): Flow<List<SpendingCategory>>

    fun fetchCashInflow(
        accountId: String?,
        transactionCategory: TransactionCategory?,
        transactionFilterWindow: TransactionFilterWindow
    ): Flow<CashInflowModel>

    /**
     * Every merchant field is a non-null String, so a caller with no website or social handle
     * still has to pass a value.
     */
    fun updateBeneficiaryData(
        transactionId: String,
        merchantName: String,
        isBusiness: Boolean,
        merchantWebsite: String,
        merchantTwitter: String,
        merchantInstagram: String,
    ): Flow<Unit>

    /**
     * This takes only an optional account id, with no filter window or category.
     */
    fun fetchUnsortedTransactionData(accountId: String?): Flow<List<TransactionModel>>

    fun fetchTransactionsDataInUnsortedFormat(): Flow<List<DailyUnsortedTransactionsModel>>

    /**
     * The target type is passed as a raw String here, whereas the fetch methods take a
     * TransactionCategory.
     */
    fun sortTransaction(transactionId: String, transactionType: String): Flow<Unit>

    fun fetchSyncSchedule(): Flow<SyncScheduleModel>

    /**
     * This takes the same optional account id as fetchUnsortedTransactionData, so a count and its
     * list can be asked for the same account.
     */
    fun fetchUnsortedTransactionCount(accountId: String?): Flow<Int>


}
