/*
 * Holds the transactions screen's state in one StateFlow and loads transactions through the
 * repository using the filters kept in that state. Callers store filters with setFilters, then
 * call fetchTransactionsList, which reads them, resets the state to Working, groups each emitted
 * list with TransactionDataUtils and publishes it as Success. If the flow fails, the throwable is
 * recorded as Error instead. Only one collection runs at a time; it is tracked by fetchJob and
 * bound to viewModelScope.
 */
package com.braribex.android.ui.main.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.model.transaction.SectionedTransactionData
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.ui.main.TransactionDataUtils
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TransactionsListViewModel @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) : ViewModel()  {
    private val _viewState: MutableStateFlow<ViewState>
    = MutableStateFlow(ViewState.init())
    /**
     * Read-only view of the state; all writes go through _viewState inside this class.
     */
    val viewState = _viewState as StateFlow<ViewState>

    /**
     * Collection started by the latest fetch; null until the first fetch, and cancelled when the
     * next one begins.
     */
    private var fetchJob: Job? = null

    /**
     * Filters are read from the current state once, when this is called, so changes made through
     * setFilters only apply to the next call. Each call cancels the previous collection and starts
     * its own in viewModelScope.
     */
    fun fetchTransactionsList() {
        // Cancelling first stops an older collection from writing its results over the state of
        // the newer request.
        fetchJob?.cancel()
        fetchJob = transactionsRepository.fetchTransactionData(
            viewState.value.query,
            viewState.value.account?.account,
            viewState.value.transactionCategory,
            viewState.value.window
        ).onStart { _viewState.updateValue { it.copy(loadState = LoadingState.Working, sectionedTransactionData = null, error = null) } }
            .map { transactionData ->
                val groupedTransactionList =
                    TransactionDataUtils.constructTransactionDataMap(
                        transactions = transactionData)
                // Keeps the raw list alongside its grouped form, so each repository emission
                // becomes one Success state.
                SectionedTransactionData(transactionData, groupedTransactionList)
            }
            .onEach { sectionedTransactionData ->
                _viewState.updateValue { it.copy(loadState = LoadingState.Success, sectionedTransactionData = sectionedTransactionData, error = null) }
            }
            .catch { throwable ->
                throwable.printStackTrace()
                // Only loadState and error change here, so data from an earlier emission of this
                // collection stays in place; if the flow fails before any emission, the data is
                // null because onStart cleared it.
                _viewState.updateValue {
                    it.copy(loadState = LoadingState.Error, error = throwable)
                }
            }
            .launchIn(viewModelScope)
    }



    /**
     * Only stores the filters; nothing is loaded until fetchTransactionsList is called, and a null
     * account or category is stored as given.
     */
    fun setFilters(window: TransactionFilterWindow, account: BankAccountModel?, category: TransactionCategory?, query: String) {
       _viewState.updateValue { it.copy(window = window)}
        _viewState.updateValue { it.copy(account = account)}
        _viewState.updateValue { it.copy(transactionCategory = category)}
        _viewState.updateValue { it.copy(query = query)}
    }

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val query: String,
            val account: BankAccountModel?,
            val sectionedTransactionData: SectionedTransactionData?,
            val window: TransactionFilterWindow,
            val transactionCategory: TransactionCategory?,
            val error: Throwable?
        ) {
            companion object {
                /**
                 * Starting state: Idle, no data or error, empty query, no account or category, and
                 * the this-week window.
                 */
                fun init() = ViewState(
                    loadState = LoadingState.Idle,
                    query = "",
                    account = null,
                    sectionedTransactionData = null,
                    window = TransactionFilterWindow.WindowThisWeek,
                    transactionCategory = null,
                    error = null
                )
            }
        }
    }
}
