/*
 * Holds a screen's filter choices (account, time window, category) and a formatted money-out
 * amount in one StateFlow of ViewState. setFilters writes the new filters into that state and then
 * calls fetchCashInflow. fetchCashInflow reads those filters from the current state and collects
 * the repository flow. It maps the flow's start, emissions and failure onto loadState, moneyOut
 * and error. Only one collection runs at a time, because each fetch cancels the job before it.
 */
package com.braribex.android.ui.main.spendingcategorydetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import com.braribex.android.utils.formatter.CurrencyFormatUtils

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SpendingCategoryAnalysisViewModel
@Inject
constructor(private val transactionsRepository: TransactionsRepository) : ViewModel() {

    // Starts Idle, with an empty amount, no account or category, and the this-week window, until
    // setFilters is called.
    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    // Keeps the running collection so a new fetch can cancel it; it stays null until the first
    // fetch.
    private var fetchJob: Job? = null

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val moneyOut: String,
            val account: BankAccountModel?,
            val window: TransactionFilterWindow,
            val transactionCategory: TransactionCategory?,
            val error: Throwable?
        ) {
            companion object {
                fun init() =
                    ViewState(
                        loadState = LoadingState.Idle,
                        moneyOut = "",
                        account = null,
                        window = TransactionFilterWindow.WindowThisWeek,
                        transactionCategory = null,
                        error = null
                    )
            }
        }
    }

    fun fetchCashInflow() {
        // run reads account, category and window from the state as it is at call time, so later
        // filter changes reach the repository only through another fetch.
        _viewState.value.run {
            // Each call cancels the previous collection and starts a new one in viewModelScope,
            // which is cancelled when the ViewModel is cleared.
            fetchJob?.cancel()
            // When no account is set, account?.account passes null to the repository.
            fetchJob = transactionsRepository
                .fetchCashInflow(
                    account?.account,
                    transactionCategory = transactionCategory,
                    transactionFilterWindow = window
                )
                .onStart { _viewState.updateValue { copy(loadState = LoadingState.Working) } }
                .onEach { model ->
                    _viewState.updateValue {
                        // Every emission marks the load successful.
                        copy(
                            loadState = LoadingState.Success,
                            moneyOut = CurrencyFormatUtils.formatAmount(model.moneyOut)
                        )
                    }
                }
                .catch { e ->
                    e.printStackTrace()
                    // After catch handles a failure the flow completes, so the state stays in
                    // Error until another fetch is started.
                    _viewState.updateValue { copy(loadState = LoadingState.Error, error = e) }
                }
                .launchIn(viewModelScope)
        }
    }

    fun setFilters(
        filterWindow: TransactionFilterWindow,
        transactionCategory: TransactionCategory,
        bankAccountModel: BankAccountModel?
    ) {
        // The state must be updated first, because fetchCashInflow takes its filters from
        // _viewState.value.
        _viewState.updateValue {
            copy(
                account = bankAccountModel,
                window = filterWindow,
                transactionCategory = transactionCategory
            )
        }
        fetchCashInflow()
    }
}
