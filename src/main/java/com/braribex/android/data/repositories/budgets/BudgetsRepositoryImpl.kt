/*
 * Creates budgets on the server and streams the cached budget, refreshing it from the network when
 * asked. createBudgets turns the selected categories into a plain map of start day and targets,
 * sends it, then emits Unit once. streamBudgets uses networkBoundResource: it reads the cache,
 * resolving categories by name through the categories repository. When refresh is true, it also
 * fetches budgets, maps them and saves them for the current user.
 */
package com.braribex.android.data.repositories.budgets

import com.braribex.android.data.core.networkBoundResource
import com.braribex.android.data.repositories.budgets.cache.BudgetsCache
import com.braribex.android.data.repositories.budgets.remote.BudgetsWebService
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository
import com.braribex.android.data.repositories.user.UserRepository
import com.braribex.android.model.budget.BudgetCategory
import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.utils.flow.PostExecutionThread
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BudgetsRepositoryImpl @Inject internal constructor(
    private val transactionCategoriesRepository: TransactionCategoriesRepository,
    private val userRepository: UserRepository,
    private val budgetsWebService: BudgetsWebService,

    private val budgetsCache: BudgetsCache,
    private val budgetMappers: BudgetMappers,

    private val dispatchers: PostExecutionThread
) : BudgetsRepository {

    override fun createBudgets(
        budgetCategories: List<BudgetCategory>,
        dayOfMonth: Int
    ): Flow<Unit> = flow {

        // Each category becomes a target holding its limit and its category title, not the
        // category object; an empty list sends an empty targets list.
        val targets = budgetCategories.map {
            hashMapOf(
                "limit" to it.limit,
                "category" to it.category.title
            )
        }

        val data = hashMapOf(
            "startDay" to dayOfMonth,
            "targets" to targets
        )

        // Unit is emitted only after this call returns; if it throws, the flow fails without
        // emitting.
        budgetsWebService.setBudgets(data)

        emit(Unit)
    }

    /**
     * Categories are refreshed before budgets are fetched, so that the by-name lookup used in
     * mapping sees current categories. A missing user id is saved as "N/A", and fetch errors are
     * rethrown to the collector. Only this flow is moved to dispatchers.io.
     */
    override fun streamBudgets(refresh: Boolean): Flow<BudgetModel?> =
        networkBoundResource(
            query = {
                budgetsCache.getBudgets(
                    mapCategory =
                    transactionCategoriesRepository::getCategoryByName
                )
            },
            shouldFetch = { refresh },
            fetch = {
                transactionCategoriesRepository.refreshCategories(true)
                budgetsWebService.fetchBudgets()
            },
            saveFetchResult =
            {
                budgetsCache.saveBudget(
                    userId = userRepository.getCurrentUserId() ?: "N/A",
                    budget = budgetMappers.mapBudgetRemoteModelToBudgetModel(
                        it,
                        transactionCategoriesRepository::getCategoryByName
                    )
                )
            },
            onFetchFailed = { throw it }
        )
            .flowOn(dispatchers.io)
}
