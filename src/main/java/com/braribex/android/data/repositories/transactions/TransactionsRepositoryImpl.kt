/*
 * Builds query maps from a filter window, an optional account and an optional category, calls the
 * transaction web service, maps the remote models into app models and emits each result once from
 * a cold Flow. Most read paths first require a current user id, then call fetchBanks, which fills
 * the shared `banks` map on transactionsMappers before any mapping in the same flow runs. Debit
 * transactions get a category looked up by name, and all other transactions get the single credit
 * category. fetchTransactionsDataAndStats runs three of these flows through combine and merges
 * them into one StatsAndData. Some flows switch to the io dispatcher with flowOn, and the rest run
 * in the collector's context.
 */
package com.braribex.android.data.repositories.transactions

import com.braribex.android.data.repositories.accounts.AccountsRepository
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository
import com.braribex.android.data.repositories.transactions.remote.TransactionWebService
import com.braribex.android.data.repositories.user.NotLoggedInException
import com.braribex.android.data.repositories.user.cache.UserCache
import com.braribex.android.model.SpendingCategory
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.model.transaction.CashInflowModel
import com.braribex.android.model.transaction.DailyUnsortedTransactionsModel
import com.braribex.android.model.transaction.StatModel
import com.braribex.android.model.transaction.StatsAndData
import com.braribex.android.model.transaction.SyncScheduleModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.ui.main.TransactionDataUtils
import com.braribex.android.utils.ext.capitalizeString
import com.braribex.android.utils.flow.PostExecutionThread
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import com.braribex.android.utils.formatter.getTransactionStartEndDateFilter
import com.braribex.android.utils.formatter.getTransactionStatsType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TransactionsRepositoryImpl @Inject constructor(
    private val transactionWebService: TransactionWebService,
    private val userCache: UserCache,
    private val accountsRepository: AccountsRepository,
    private val transactionCategoriesRepository: TransactionCategoriesRepository,
    private val transactionsMappers: TransactionsMappers,
    private val syncScheduleMappers: SyncScheduleMappers,
    private val dispatchers: PostExecutionThread,
) : TransactionsRepository {

    /**
     * Maps a transaction type to a category. A debit looks its name up in the categories
     * repository, and a null name is looked up as "N/A". Because of the `!!`, a name the
     * repository can't resolve throws a NullPointerException inside the collecting flow. For a
     * non-debit, the name is ignored.
     */
    private fun mapStringToTransactionCategory(
        category: String?,
        debit: Boolean,
    ): TransactionCategory {
        return if (debit) {
            transactionCategoriesRepository.getCategoryByName(category ?: "N/A")!!
        } else {
            transactionCategoriesRepository.getCreditCategory()
        }
    }

    // Loads the user's bank accounts once and caches them in the mappers, keyed by account.
    private suspend fun fetchBanks() {
        // A non-empty map means the accounts were already loaded for this mappers instance. If the
        // user has no accounts, the map stays empty and the next call fetches them again.
        if (transactionsMappers.banks.isNotEmpty()) {
            return
        }
        // Keyed by each account's `account` value. If two accounts share a key, the later one
        // replaces the earlier.
        transactionsMappers.banks = accountsRepository.getUserBankAccounts()
            .associateByTo(HashMap<String, BankAccountModel>()) { it.account }
    }

    /**
     * Unlike constructQueryMap, this query uses "start"/"end" keys rather than "after"/"before"
     * and sends no limit. A non-null category is always added here, even one with id -1.
     */
    override fun fetchStats(
        accountId: String?,
        transactionCategory: TransactionCategory?,
        transactionFilterWindow: TransactionFilterWindow,
    ): Flow<List<StatModel>> = flow {
        val queryMap = HashMap<String, Any?>().apply {

            // The filter returns a pair whose first item is the period start and whose second is
            // the period end.
            val timePeriod =
                getTransactionStartEndDateFilter(transactionFilterWindow)
            val type =
                getTransactionStatsType(transactionFilterWindow)

            put("start", timePeriod.first)
            put("end", timePeriod.second)
            put("type", type)

            transactionCategory?.let {
                put("category", it.title)
            }

            accountId?.let {
                put("account", it)
            }
        }

        val stats = transactionWebService.fetchUserTransactionStats(queryMap)
            .stats
            .map {
                transactionsMappers.mapStatRemoteModelToStatModel(it)
            }

        emit(stats)
    }.flowOn(dispatchers.io)

    /**
     * Categories are refreshed before mapping, so the name lookups below run against the
     * repository's refreshed data.
     */
    override fun fetchSpendingCategories(
        accountId: String?,
        transactionFilterWindow: TransactionFilterWindow,
    ): Flow<List<SpendingCategory>> = flow {
        fetchBanks()
        transactionCategoriesRepository.refreshCategories(true)
        val queryMap = constructQueryMap(accountId, transactionFilterWindow)
        // "type" is added on top of the after/before/limit/account keys from constructQueryMap.
        queryMap["type"] = getTransactionStatsType(transactionFilterWindow)
        val categories = transactionWebService.fetchSpendingCategories(queryMap)
            .map {
                // Every spending category is treated as a debit, so its transactionType is looked
                // up by name.
                transactionsMappers.mapSpendingCategoryRemoteModelToSpendingCategory(
                    response = it,
                    transactionCategory = mapStringToTransactionCategory(it.transactionType, true)
                )
            }
        emit(categories)
    }

    override fun fetchUnsortedTransactionCount(accountId: String?): Flow<Int> =
        flow {
            // With no current user id, the flow ends with NotLoggedInException before any network
            // call.
            userCache.getCurrentUserId() ?: throw NotLoggedInException("User not logged in")
            fetchBanks()

            // The window is fixed to this year, whatever window the caller is showing.
            val response = transactionWebService.fetchUnsortedUserTransactionData(
                queryMap = constructQueryMap(
                    accountId = accountId,
                    transactionFilterWindow = TransactionFilterWindow.WindowThisYear,
                ).apply {
                    // This overwrites the default limit of 10000, so only the response's count is
                    // needed and at most one transaction is requested.
                    put("limit", 1)
                }
            )

            emit(response.count.toInt())

        }.flowOn(dispatchers.io)

    /**
     * Sends the capitalized type under "maybeName" for the given transaction and emits Unit once
     * the call returns. A service exception propagates to the collector.
     */
    override fun sortTransaction(
        transactionId: String,
        transactionType: String,
    ): Flow<Unit> =
        flow {
            val body = hashMapOf<String, Any?>(
                Pair("maybeName", transactionType.capitalizeString())
            )
            transactionWebService.sortTransaction(transactionId, body)
            emit(Unit)
        }.flowOn(dispatchers.io)

    override fun fetchUnsortedTransactionData(
        accountId: String?,
    ): Flow<List<TransactionModel>> = flow {
        userCache.getCurrentUserId() ?: throw NotLoggedInException("User not logged in")
        fetchBanks()

        val transactions = transactionWebService.fetchUnsortedUserTransactionData(
            queryMap = constructQueryMap(
                accountId = accountId,
                transactionFilterWindow = TransactionFilterWindow.WindowThisYear,
            )
        ).transactions
            .map {
                // Every unsorted transaction gets the category the repository returns for an empty
                // name. Only null becomes "N/A", so "" is looked up as is, and the `!!` throws if
                // it has no match.
                transactionsMappers.mapUnsortedTransactionRemoteModelModelToTransactionModel(
                    transactionRemoteModel = it,
                    transactionCategory = mapStringToTransactionCategory(
                        category = "",
                        debit = true
                    )
                )
            }

        emit(transactions)

    }.flowOn(dispatchers.io)

    override fun fetchTransactionData(
        query: String?,
        accountId: String?,
        transactionCategory: TransactionCategory?,
        transactionFilterWindow: TransactionFilterWindow,
    ): Flow<List<TransactionModel>> = flow {
        userCache.getCurrentUserId() ?: throw NotLoggedInException("User not logged in")
        fetchBanks()

        val queryMap = constructQueryMap(accountId, transactionFilterWindow).apply {
            // A category whose id is -1 adds no category filter, so the full window is returned.
            transactionCategory?.let { transactionCategory ->
                if (transactionCategory.id != -1)
                    put("category", transactionCategory.title)
            }

            // A null or empty search string adds no "query" key.
            if (!query.isNullOrEmpty()) {
                put("query", query)
            }
        }

        val transactions = transactionWebService.fetchUserTransactionData(
            queryMap = queryMap
        ).transactions
            .map {
                // The sign of debit picks the category. For example, debit 12.5 looks up
                // transactionType, while debit 0.0 gets the credit category.
                transactionsMappers.mapTransactionRemoteModelModelToTransactionModel(
                    transactionRemoteModel = it,
                    transactionCategory = mapStringToTransactionCategory(
                        category = it.transactionType,
                        debit = it.debit > 0.0
                    )
                )
            }


        emit(transactions)

    }.flowOn(dispatchers.io)

    /**
     * Returns "after" and "before" from the window, "limit" (default 10000) and "account" only
     * when it is non-null. Callers may add keys or overwrite "limit" afterwards.
     */
    private fun constructQueryMap(
        accountId: String?,
        transactionFilterWindow: TransactionFilterWindow,
        limit: Int = 10000,
    ): HashMap<String, Any?> {
        val timePeriod =
            getTransactionStartEndDateFilter(transactionFilterWindow)
        // hashMapOf infers value type Any from these pairs. The cast to Any? values succeeds at
        // runtime because generic types are erased, and it lets callers put nullable values.
        return hashMapOf(
            Pair("after", timePeriod.first),
            Pair("limit", limit),
            Pair("before", timePeriod.second)
        ).apply {
            accountId?.let {
                put("account", it)
            }
        } as HashMap<String, Any?>
    }

    /**
     * combine collects the three flows concurrently and emits once every one of them has emitted.
     * Each emits a single list, so this yields one StatsAndData, and an exception from any of them
     * fails the whole flow.
     */
    override fun fetchTransactionsDataAndStats(
        query: String?,
        accountId: String?,
        transactionCategory: TransactionCategory?,
        transactionFilterWindow: TransactionFilterWindow,
    ): Flow<StatsAndData> = combine(
        fetchStats(accountId, transactionCategory, transactionFilterWindow),
        fetchTransactionData(
            query,
            accountId,
            transactionCategory,
            transactionFilterWindow
        ),
        fetchSpendingCategories(accountId, transactionFilterWindow)
    ) { stats: List<StatModel>,
        data: List<TransactionModel>,
        spendingCategories: List<SpendingCategory>,
        ->

        val moneyOut = CurrencyFormatUtils.formatAmount(TransactionDataUtils.moneyOut(stats))
        // Money in and money out are derived from the stats list, not from the transaction list,
        // and then formatted as currency strings.
        val moneyIn = CurrencyFormatUtils.formatAmount(TransactionDataUtils.moneyIn(stats))
        val dataMap = TransactionDataUtils.constructTransactionDataMap(data)
        // Keyed by category title. Two entries with the same title keep the later one.
        val spendingCategoriesMap =
            spendingCategories.associateByTo(HashMap<String, SpendingCategory>()) { it.transactionCategory.title }

        StatsAndData(
            data,
            stats,
            moneyOut,
            moneyIn,
            dataMap,
            spendingCategoriesMap,
            spendingCategories
        )
    }.flowOn(dispatchers.io)

    /**
     * Triggers the remote transaction update and emits Unit on completion, in the collector's
     * context.
     */
    override fun updateTransactions(): Flow<Unit> = flow {
        transactionWebService.updateTransaction()
        emit(Unit)
    }


    override fun updateBeneficiaryData(
        transactionId: String,
        merchantName: String,
        isBusiness: Boolean,
        merchantWebsite: String,
        merchantTwitter: String,
        merchantInstagram: String,
    ): Flow<Unit> = flow {

        // Values are sent as given, so empty website or social handles are sent as empty strings
        // rather than left out.
        val queryMap = hashMapOf<String, Any>(
            Pair("beneficiaryName", merchantName),
            Pair("isBusiness", isBusiness),
            Pair("website", merchantWebsite),
            Pair("twitter", merchantTwitter),
            Pair("instagram", merchantInstagram),
        )
        transactionWebService.updateBeneficiaryData(transactionId, queryMap)
        emit(Unit)
    }

    override fun fetchTransactionsDataInUnsortedFormat(): Flow<List<DailyUnsortedTransactionsModel>> =
        flow {
            userCache.getCurrentUserId() ?: throw NotLoggedInException("User not logged in")
            fetchBanks()

            // A fixed window of this quarter, with no account filter and the default limit of
            // 10000.
            val query = constructQueryMap(
                accountId = null,
                transactionFilterWindow = TransactionFilterWindow.WindowThisQuarter
            )

            val transactions = transactionWebService.fetchUserTransactionData(
                queryMap = query
            ).transactions
                .map {
                    transactionsMappers.mapTransactionRemoteModelModelToTransactionModel(
                        transactionRemoteModel = it,
                        transactionCategory = mapStringToTransactionCategory(
                            category = it.transactionType,
                            debit = it.debit > 0.0
                        )
                    )
                }

            // The mapped transactions are handed to TransactionDataUtils to build the
            // DailyUnsortedTransactionsModel list that is emitted.
            val dataMap = TransactionDataUtils.constructDailyUnsortedTransactionsList(
                transactions
            )

            emit(dataMap)
        }.flowOn(dispatchers.io)

    override fun fetchCashInflow(
        accountId: String?,
        transactionCategory: TransactionCategory?,
        transactionFilterWindow: TransactionFilterWindow,
    ): Flow<CashInflowModel> =
        flow {
            // Limit 0 asks for no transaction rows, because only the response's credit and debit
            // totals are read.
            val query = constructQueryMap(accountId, transactionFilterWindow, limit = 0)
                .apply {
                    transactionCategory?.let { transactionCategory ->
                        if (transactionCategory.id != -1)
                            put("category", transactionCategory.title)
                    }
                }


            val response = transactionWebService.fetchUserTransactionData(
                queryMap = query
            )

            // Both totals are divided by 100. For example, 2500 becomes 25.
            val cashInflow = CashInflowModel(
                moneyIn = response.totalCredit / 100,
                moneyOut = response.totalDebit / 100
            )

            emit(cashInflow)
        }

    /**
     * Fetches the remote schedule, converts it with syncScheduleMappers and emits the result once.
     */
    override fun fetchSyncSchedule(): Flow<SyncScheduleModel> =
        flow {
            val response = transactionWebService.fetchSyncSchedule()
            val model = syncScheduleMappers.mapScheduleRemoteModelsToScheduleModels(response)
            emit(model)
        }
}
