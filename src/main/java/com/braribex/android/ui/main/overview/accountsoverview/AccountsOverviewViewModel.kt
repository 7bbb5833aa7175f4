/*
 * Keeps the accounts overview screen's state in one StateFlow of ViewState that the UI observes.
 * On creation it collects the user's bank account stream to record whether any accounts exist.
 * fetchCashInflow loads money in and money out for the window held in state, formats both as
 * strings, and moves loadState from Working to Success or Error. setFilterType writes a new window
 * into state and then refetches, so the fetch reads the window just written.
 */
package com.braribex.android.ui.main.overview.accountsoverview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.accounts.AccountsRepository
import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.model.TransactionFilterWindow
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

class AccountsOverviewViewModel @Inject constructor(
    accountsRepository: AccountsRepository,
    private val transactionsRepository: TransactionsRepository,
) : ViewModel() {

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val moneyIn: String,
            val moneyOut: String,
            val window: TransactionFilterWindow,
            val hasAccounts: Boolean?,
            val error: Throwable?,
        ) {
            companion object {
                /**
                 * hasAccounts starts as null, so "not yet known" stays distinct from false until
                 * the account stream first emits.
                 */
                fun init() = ViewState(
                    loadState = LoadingState.Idle,
                    moneyIn = "",
                    moneyOut = "",
                    window = TransactionFilterWindow.WindowThisWeek,
                    hasAccounts = null,
                    error = null,
                )
            }
        }
    }

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    init {
        // If this stream fails, the error is only printed and collection ends, so hasAccounts
        // keeps whatever value it last had.
        accountsRepository.streamUserBankAccounts()
            .onEach { list ->
                _viewState.updateValue { it.copy(hasAccounts = list.isNotEmpty()) }
            }
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    private var cashInflowJob: Job? = null

    fun fetchCashInflow() {
        // Only one cash inflow collection stays alive: cancelling the previous one first stops a
        // slower, older window from overwriting newer figures.
        cashInflowJob?.cancel()
        // The window comes from the current state rather than a parameter, so a caller must store
        // the window before calling.
        cashInflowJob = transactionsRepository.fetchCashInflow(null, null, viewState.value.window)
            .onStart {
                _viewState.updateValue { it.copy(loadState = LoadingState.Working) }
            }
            .onEach { model ->
                _viewState.updateValue {
                    it.copy(
                        loadState = LoadingState.Success,
                        moneyIn = CurrencyFormatUtils.formatAmount(model.moneyIn),
                        moneyOut = CurrencyFormatUtils.formatAmount(model.moneyOut),
                    )
                }
            }
            .catch { e ->
                e.printStackTrace()
                // On failure, moneyIn and moneyOut keep their last strings, and only loadState and
                // error change.
                _viewState.updateValue {
                    it.copy(
                        loadState = LoadingState.Error,
                        error = e,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun setFilterType(filterWindow: TransactionFilterWindow) {
        // A custom window is only applied once both ends are chosen
        if (filterWindow is TransactionFilterWindow.WindowCustom) {
            // For example, a WindowCustom with a start but a null end returns here, which leaves
            // the window and the figures unchanged and starts no fetch.
            if (filterWindow.start == null || filterWindow.end == null) {
                return
            }
        }

        _viewState.updateValue {
            it.copy(window = filterWindow)
        }

        fetchCashInflow()
    }

}
