/*
 * Turns the repository's flow of unsorted transaction models into one ViewState exposed as a
 * StateFlow. Calling fetchUnsortedTransactionsList first marks the state Working and clears the
 * list. Each emission then sets Success with the new list, and an upstream failure sets Error.
 * ActionState is published separately through its own StateFlow and starts as None.
 */
package com.braribex.android.ui.main.transactions.dailyunsortedtransactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.model.transaction.DailyUnsortedTransactionsModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class DailyUnsortedTransactionsViewModel @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) : ViewModel() {

    /**
     * Starts Idle with an empty list rather than null, so a null list only appears once a fetch
     * has begun.
     */
    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    /**
     * Collects the unsorted transactions in the view model scope and mirrors
     * loading, result and error into the view state.
     */
    fun fetchUnsortedTransactionsList() {
        // Each call launches another collection in viewModelScope without cancelling an earlier
        // one. Every collection ends when the view model is cleared.
        transactionsRepository.fetchTransactionsDataInUnsortedFormat()
            .onStart {
                // Clearing the list and error here means no stale data or old error remains
                // visible while the new load runs.
                _viewState.updateValue {
                    it.copy(
                        loadState = LoadingState.Working,
                        transactionsList = null,
                        error = null
                    )
                }
            }
            .onEach { list ->
                Timber.d("Bus refreshing count ${list.size}")
                // Runs for every emission, so a flow that keeps emitting replaces the list each
                // time.
                _viewState.updateValue {
                    it.copy(
                        loadState = LoadingState.Success,
                        transactionsList = list,
                        error = null
                    )
                }
            }
            .catch { error ->
                error.printStackTrace()
                // Only failures from upstream reach here, and the list is kept. After onStart,
                // that list is null unless an emission arrived before the failure.
                _viewState.updateValue { it.copy(loadState = LoadingState.Error, error = error) }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val transactionsList: List<DailyUnsortedTransactionsModel>?,
            val error: Throwable?
        ) {
            companion object {
                fun init() =
                    ViewState(
                        LoadingState.Idle,
                        mutableListOf(),
                        null
                    )
            }
        }

        sealed class ActionState {
            object None : ActionState()
            object GoBack : ActionState()
        }
    }
}
