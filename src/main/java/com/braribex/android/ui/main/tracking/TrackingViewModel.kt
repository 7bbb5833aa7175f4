/*
 * Keeps the tracking screen's state by collecting the budget-and-subscriptions stream from
 * TrackingDataAggregator into a read-only StateFlow. Collection starts on construction and
 * restarts through fetchData. Each run moves the state to Loading, then to Success on every
 * emission, or to Error if the stream fails. ViewState also totals subscription amounts per
 * currency.
 */
package com.braribex.android.ui.main.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.model.subscriptions.SubscriptionCurrencyType
import com.braribex.android.model.subscriptions.SubscriptionModel
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class TrackingViewModel @Inject constructor(
    private val trackingDataAggregator: TrackingDataAggregator,
) : ViewModel() {

    /**
     * The backing flow starts Idle with no budget and an empty list, so observers get a usable
     * value before the first emission.
     */
    private val _viewState: MutableStateFlow<TrackingViewModel.Companion.ViewState> =
        MutableStateFlow(TrackingViewModel.Companion.ViewState.init())

    val viewState: StateFlow<TrackingViewModel.Companion.ViewState> = _viewState

    private var fetchJob: Job? = null

    init {
        fetchData()
    }

    fun fetchData() {
        // Each call replaces the previous collection: the budgets stream stays open, and an older
        // collection would otherwise re-emit its stale subscriptions whenever budgets are saved.
        fetchJob?.cancel()
        // onStart runs before collection begins, so a refetch shows Loading while the previous
        // budget and subscriptions stay visible.
        fetchJob = trackingDataAggregator.fetchData().onStart {
            Timber.d("fetch subscriptions and budgets")
            _viewState.updateValue {
                it.copy(loadState = LoadingState.Loading)
            }
        }.onEach { data ->
            _viewState.updateValue {
                it.copy(
                    loadState = LoadingState.Success,
                    budget = data.budget,
                    subscriptions = data.subscriptions,
                    error = it.error
                )
            }
        }.catch { e ->
            e.printStackTrace()
            // catch only sees upstream failures, and the flow completes afterwards, so no further
            // updates arrive until fetchData is called again.
            _viewState.updateValue {
                it.copy(loadState = LoadingState.Error, error = e)
            }
        }.launchIn(viewModelScope)
    }

    companion object {

        sealed class LoadingState {
            object Idle : LoadingState()
            object Loading : LoadingState()
            object Success : LoadingState()
            object Error : LoadingState()
        }

        data class ViewState(
            val loadState: LoadingState,
            val budget: BudgetModel?,
            val subscriptions: List<SubscriptionModel>,
            val error: Throwable?
        ) {
            companion object {
                fun init(): ViewState = ViewState(
                    loadState = LoadingState.Idle,
                    budget = null,
                    subscriptions = listOf(),
                    error = null
                )
            }

            /**
             * Only Dollar subscriptions are summed. For example, 5.00 and 3.50 in dollars plus a
             * Naira entry give 8.50, and no dollar entries give zero.
             */
            fun usdSubsValue() =
                subscriptions.filter { it.currencyType == SubscriptionCurrencyType.Dollar }
                    .sumOf { it.decimalAmount }

            /**
             * This is the Naira counterpart, and subscriptions in any other currency type are
             * counted by neither total.
             */
            fun ngnSubsValue() =
                subscriptions.filter { it.currencyType == SubscriptionCurrencyType.Naira }
                    .sumOf { it.decimalAmount }
        }
    }
}
