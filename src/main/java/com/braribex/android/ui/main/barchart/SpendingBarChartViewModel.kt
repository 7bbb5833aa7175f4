/*
 * Keeps the spending chart's state in one StateFlow and loads cash inflow from the repository
 * using the account, category and window stored in that state. The setters only change state and
 * start no load, so a caller must call fetchCashInflow afterwards for new filters to apply. During
 * a load, loadState moves to Working, then to Success on each emission, or to Error with the
 * thrown error.
 */
package com.braribex.android.ui.main.barchart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.model.transaction.CashInflowModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SpendingBarChartViewModel @Inject constructor(
  private val transactionsRepository: TransactionsRepository,
): ViewModel() {
  companion object {
    data class ViewState(
      val loadState: LoadingState,
      val account: BankAccountModel?,
      val cashInflow: CashInflowModel?,
      val transactionCategory: TransactionCategory?,
      val window: TransactionFilterWindow,
      val error: Throwable?,
    ) {
      companion object {
        /**
         * Starts Idle with no account, category or data, filtered to the current week.
         */
        fun init(): ViewState {
          return ViewState(
            loadState = LoadingState.Idle,
            account = null,
            cashInflow = null,
            transactionCategory = null,
            window = TransactionFilterWindow.WindowThisWeek,
            error = null,
          )
        }
      }
    }
  }

  private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.init())
  val viewState: StateFlow<ViewState> = _viewState

  /**
   * Holds the running collection so that the next fetch can cancel it before starting another.
   */
  private var fetchJob: Job? = null

  /**
   * Reads account, category and window at call time, so setters take effect only on the next call.
   * Each call cancels the previous collection and launches another in viewModelScope.
   */
  fun fetchCashInflow() {
    fetchJob?.cancel()
    // With no account selected, null is passed on as the account.
    fetchJob = transactionsRepository.fetchCashInflow(
      viewState.value.account?.account,
      viewState.value.transactionCategory,
      viewState.value.window,
    )
      .onStart {_viewState.updateValue { it.copy(loadState = LoadingState.Working) } }
      .onEach { cashInflow -> _viewState.updateValue { it.copy(loadState = LoadingState.Success, cashInflow = cashInflow) } }
      .catch {
        // Only errors thrown upstream of this operator land here, and the collection stops after
        // one.
        it.printStackTrace()
        // cashInflow keeps its last value, so state can carry old data together with Error.
        _viewState.updateValue { s -> s.copy(loadState = LoadingState.Error, error = it) }
      }
      .launchIn(viewModelScope)
  }

  /**
   * Does not reload, and does not reset cashInflow.
   */
  fun setBankAccount(model: BankAccountModel?) = _viewState.updateValue { it.copy(account = model) }

  fun setFilterType(filterWindow: TransactionFilterWindow) {
    if (filterWindow is TransactionFilterWindow.WindowCustom) {
      // A custom window missing either bound is dropped: the state keeps its previous window and
      // nothing changes.
      if (filterWindow.start == null || filterWindow.end == null) return
    }

    _viewState.updateValue { it.copy(window = filterWindow) }
  }

}
