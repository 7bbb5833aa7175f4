/*
 * Keeps the spending-categories screen state in one StateFlow and loads categories from the
 * repository for the current account and filter window. A fetch reads both from the state,
 * replaces any earlier collection, and moves loadState through Working to Success or Error.
 * setFilterType stores the window and refetches at once, while setBankAccount and setSortType only
 * update state, so a new account is used on the next fetch.
 */
package com.braribex.android.ui.main.spendingcategories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.model.SortType
import com.braribex.android.model.SpendingCategory
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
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

class SpendingCategoriesViewModel @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) : ViewModel() {
    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val account: BankAccountModel?,
            val window: TransactionFilterWindow,
            val sortType: SortType,
            val spendingCategoriesMap: HashMap<String, SpendingCategory>,
            val spendingCategoriesList: List<SpendingCategory>,
            val error: Throwable?
        ) {
            companion object {
                fun init() =
                    ViewState(
                        LoadingState.Idle,
                        null,
                        TransactionFilterWindow.WindowThisWeek,
                        SortType.HighestToLowest,
                        hashMapOf(),
                        listOf(),
                        null
                    )
            }
        }
    }

    /**
     * Starts Idle with this week's window, highest-to-lowest sort and empty collections. Every
     * later change goes through updateValue with a copy.
     */
    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private var fetchJob: Job? = null

    fun fetchSpendingCategories() {
        // Cancelling first stops a slow earlier request for an old window or account from
        // overwriting the newer results.
        fetchJob?.cancel()
        fetchJob = transactionsRepository.fetchSpendingCategories(
            viewState.value.account?.account, viewState.value.window
        ).onStart {
            _viewState.updateValue { copy(loadState = LoadingState.Working) }
        }.onEach { categories ->
            val map = hashMapOf<String, SpendingCategory>()
            // Keyed by category title, so two categories sharing a title leave only the last one
            // in the map, while the list keeps both.
            categories.forEach {
                map[it.transactionCategory.title] = it
            }
            _viewState.updateValue {
                copy(
                    loadState = LoadingState.Success,
                    spendingCategoriesMap = map,
                    spendingCategoriesList = categories,
                    error = null
                )
            }
        }.catch { e ->
            e.printStackTrace()
            // The catch ends this collection. The previous map and list stay in state beside the
            // error until a later fetch succeeds.
            _viewState.updateValue { copy(loadState = LoadingState.Error, error = e) }
        }.launchIn(viewModelScope)
    }

    fun setFilterType(filterWindow: TransactionFilterWindow) {
        // A custom window missing start or end is dropped: the old window stays and no fetch
        // starts.
        if (filterWindow is TransactionFilterWindow.WindowCustom) {
            // Guard against a custom range without start/end
            if (filterWindow.start == null || filterWindow.end == null) {
                return
            }
        }

        _viewState.updateValue { copy(window = filterWindow) }
        fetchSpendingCategories()
    }

    fun setBankAccount(model: BankAccountModel?) {
        _viewState.updateValue { copy(account = model) }
    }

    fun setSortType(sortType: SortType) {
        // Only stores the sort type. The list is not reordered or refetched here.
        _viewState.updateValue { copy(sortType = sortType) }
    }
}
