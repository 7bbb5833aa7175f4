/*
 * Joins a budget stream and a subscription stream into one stream of TrackingData pairs using
 * combine. No pair is emitted until both repository flows have emitted at least once. After that,
 * a new value from either side is paired with the other side's latest value.
 */
package com.braribex.android.ui.main.tracking

import com.braribex.android.data.repositories.budgets.BudgetsRepository
import com.braribex.android.data.repositories.subscriptions.SubscriptionRepository
import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.model.subscriptions.SubscriptionModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class TrackingDataAggregator @Inject constructor(
    private val budgetsRepository: BudgetsRepository,
    private val subscriptionsRepository: SubscriptionRepository
) {
    init {
        fetchData()
    }

    private fun fetchSubscriptions(): Flow<List<SubscriptionModel>> = subscriptionsRepository.fetchSubscriptions()
    /**
     * The budget may be null, and that null is passed unchanged into TrackingData.budget.
     */
    private fun fetchBudgets(): Flow<BudgetModel?> = budgetsRepository.streamBudgets()

    companion object {
        data class TrackingData(
            val budget: BudgetModel?,
            val subscriptions: List<SubscriptionModel>
        )
    }

    // Emits the latest budget paired with the latest subscriptions whenever either changes.
    fun fetchData(): Flow<TrackingData> = combine(
        fetchBudgets(),
        fetchSubscriptions(),
    ) { budget, subscriptions -> TrackingData(budget, subscriptions) }

}
