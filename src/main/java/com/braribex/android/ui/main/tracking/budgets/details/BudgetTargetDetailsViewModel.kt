/*
 * Loads a category's transactions for an optional date range and publishes the load progress, the
 * list and any error as one immutable ViewState. A call to fetchTransactions subscribes to the
 * repository flow. That subscription moves the state to Working on start, to Success with each
 * emitted list, and to Error if the flow throws. Every change goes through updateValue with copy,
 * so fields that a step does not set keep their previous values.
 */
package com.braribex.android.ui.main.tracking.budgets.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.toCalendar
import com.braribex.android.utils.ext.updateValue
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class BudgetTargetDetailsViewModel @Inject constructor(private val transactionsRepository:
    TransactionsRepository) : ViewModel() {
  private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.init())

  public val viewState: StateFlow<BudgetTargetDetailsViewModel.Companion.ViewState> =
      _viewState

  /**
   * This holds the latest collection so that the next fetch can cancel it.
   */
  private var fetchJob: Job? = null

  /**
   * Each call starts a new collection in viewModelScope and cancels the previous one, so only
   * the latest request updates the state.
   */
  public fun fetchTransactions(start: Date?, end: Date?, category: TransactionCategory) {
    fetchJob?.cancel()
    // A null start or end date is passed on as a null calendar bound of the custom window.
    fetchJob = transactionsRepository.fetchTransactionData(null, null, category,
        TransactionFilterWindow.WindowCustom(start?.toCalendar(), end?.toCalendar())).onStart {
      // The previous transactions stay visible while the new load is Working.
      _viewState.updateValue { copy(loadState = LoadingState.Working) }
    }.onEach { transactions ->
      _viewState.updateValue {
        // Each emission replaces the whole list instead of merging it with the old one.
        copy(transactions = transactions, loadState = LoadingState.Success)
      }
    }.catch { error ->
      _viewState.updateValue {
        // After an error the last successful list is kept, and the collection stops because catch
        // ends the flow.
        copy(loadState = LoadingState.Error, error = error)
      }
    }.launchIn(viewModelScope)
  }

  public companion object {
    data class ViewState(
      public val loadState: LoadingState,
      public val transactions: List<TransactionModel>,
      public val error: Throwable?
    ) {
      public companion object {
        /**
         * The starting state is Idle, with an empty list and no error.
         */
        public fun init(): BudgetTargetDetailsViewModel.Companion.ViewState =
            ViewState(LoadingState.Idle,
            emptyList(), null)
      }
    }
  }
}
