/*
 * Drives a screen where the user assigns a category to each transaction in a list, one at a time.
 * The list either comes from the caller through setTransactionToEdit or, when that is null, from
 * the repository's unsorted-transaction flow, with categories loaded alongside. Each successful
 * sort raises swipeCount in the shared ViewState, and once it equals the list size, actionState
 * switches to GoForward or GoBack depending on isFromDaily. setFragmentInitiationPoint should run
 * before setTransactionToEdit, since the title and the navigation choice read that flag.
 */
package com.braribex.android.ui.main.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository
import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.utils.EventBus
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import com.braribex.android.utils.formatter.UNSORTED_TRANSACTIONS_DATE_FORMATTER
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TransactionSortingViewModel @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
    private val transactionsCategoriesRepository: TransactionCategoriesRepository
) : ViewModel() {

    companion object {
        /**
         * A single snapshot of the screen; every change goes through copy, so only the named
         * fields change and the rest carry over.
         */
        data class ViewState(
            val loadState: LoadingState,
            val transactions: List<TransactionModel>,
            val swipeCount: Int,
            val transactionCategories: List<TransactionCategory>,
            val isFromDaily: Boolean,
            val toolbarTitle: String?,
            val error: Throwable?
        ) {
            companion object {
                /**
                 * Starts Idle, with empty lists, zero swipes, no title and no error.
                 */
                fun init() = ViewState(LoadingState.Idle, ArrayList(), 0, ArrayList(), false, null, null)
            }
        }

        /**
         * Stays None until every transaction is sorted; because it lives in a StateFlow, the
         * chosen navigation value stays there after it is emitted.
         */
        sealed class ActionState {
            object None : ActionState()
            object GoBack : ActionState()
            object GoForward: ActionState()
        }
    }

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    private fun fetchUnsortedTransactions() {
        transactionsRepository.fetchUnsortedTransactionData(null)
            .onStart {
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Working,
                        error = null
                    )
                }
            }
            .onEach { transactions ->
                val transactionCategories = transactionsCategoriesRepository.getCategories()
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Success,
                        transactions = transactions,
                        transactionCategories = transactionCategories,
                        error = null
                    )
                }
            }
            .catch { t ->
                t.printStackTrace()
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Error,
                        error = t
                    )
                }
            }.launchIn(viewModelScope)
    }

    fun selectCategory(selectedItem: TransactionCategory, transactionModel: TransactionModel){
        // The transaction is sorted by its _id and the category's title. Every emission from this
        // flow counts as one sorted transaction.
        transactionsRepository.sortTransaction(transactionModel._id, selectedItem.title)
            .onStart { }
            .onEach {
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Success,
                        swipeCount = swipeCount + 1,
                        error = null
                    )
                }
                // Runs after the count update, so it compares the new swipeCount; with 3
                // transactions, the third successful sort gives 3 == 3 and triggers navigation.
                checkForClose()
            }
            .catch { t ->
                t.printStackTrace()
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Error,
                        error = t
                    )
                }
            }.launchIn(viewModelScope)
        }

    fun setTransactionToEdit(transactionModel:List<TransactionModel>?){
        // A null list falls back to fetching unsorted transactions from the repository.
        transactionModel?.let { list ->
            viewModelScope.launch {
                val transactionCategories = transactionsCategoriesRepository.getCategories()
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Success,
                        transactions = list,
                        transactionCategories = transactionCategories,
                        error = null
                    )
                }
                // The title comes from the first transaction's dateFormatted, so it only reflects
                // the list just stored above.
                if(viewState.value.isFromDaily){
                    val dateString = UNSORTED_TRANSACTIONS_DATE_FORMATTER.format(viewState.value.transactions.first().dateFormatted.timeInMillis)
                    _viewState.updateValue {
                        copy(
                            toolbarTitle = dateString
                        )
                    }
                }
            }
        } ?: fetchUnsortedTransactions()
    }

    /**
     * Only sets the flag; setTransactionToEdit and checkForClose read it later.
     */
    fun setFragmentInitiationPoint(isDaily:Boolean){
        _viewState.updateValue {
            copy(
                isFromDaily = isDaily
            )
        }
    }

    // Once every transaction has been sorted, navigate away from the screen
    private fun checkForClose() {
        // An exact match is needed, so navigation fires only at the moment the count reaches the
        // list size.
        if (viewState.value.swipeCount == viewState.value.transactions.size) {
            if(viewState.value.isFromDaily)
                _actionState.updateValue { ActionState.GoForward }
            else
                _actionState.updateValue { ActionState.GoBack }
        }
    }

    fun fireRefreshEvent(){
        // Launched in viewModelScope, so callers need not be inside a coroutine, and the job is
        // cancelled with the ViewModel.
        viewModelScope.launch {
            EventBus.produceEvent(EventBus.Event.FetchTransactionsEvent)
        }
    }

    /**
     * Reloads only the categories, leaving the transactions and swipeCount unchanged.
     */
    fun refreshTransactionCategories(){
        viewModelScope.launch {
            val transactionCategories = transactionsCategoriesRepository.getCategories()
            _viewState.updateValue {
                copy(
                    loadState = LoadingState.Success,
                    transactionCategories = transactionCategories,
                    error = null
                )
            }
        }
    }

}
