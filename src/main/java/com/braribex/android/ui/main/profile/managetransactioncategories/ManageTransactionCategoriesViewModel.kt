/*
 * Loads the custom transaction categories from the repository and exposes the outcome as a single
 * StateFlow of ViewState. A load starts as soon as the view model is created, and again on each
 * call to fetchCustomTransactionCategories, each in its own coroutine in viewModelScope. Every
 * result replaces the state with a copy: a failure records the exception, and a success stores the
 * list and clears any earlier error.
 */
package com.braribex.android.ui.main.profile.managetransactioncategories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ManageTransactionCategoriesViewModel @Inject constructor(
        private val transactionCategoriesRepository: TransactionCategoriesRepository
) : ViewModel() {

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    init {
        fetchCustomTransactionCategories()
    }

    fun fetchCustomTransactionCategories() {
        viewModelScope.launch {
            // A failed load returns early after recording Error, so the categories from the last
            // successful load stay in the state.
            val customTransactionCategories = try {
                transactionCategoriesRepository
                        .getCustomCategories()
            } catch (e: Exception) {
                _viewState.updateValue {
                    copy(
                            loadState = LoadingState.Error,
                            error = e
                    )
                }
                return@launch
            }

            _viewState.updateValue {
                copy(
                        loadState = LoadingState.Success,
                        transactionCategories = customTransactionCategories,
                        error = null
                )
            }
        }
    }

    companion object {

        data class ViewState(
                val loadState: LoadingState,
                val transactionCategories: List<TransactionCategory>,
                val error: Throwable?
        ) {

            companion object {

                /**
                 * Starting state: Idle, with an empty list and no error, which the fragment
                 * ignores until a load finishes.
                 */
                fun init(): ViewState {
                    return ViewState(
                            loadState = LoadingState.Idle,
                            transactionCategories = mutableListOf(),
                            error = null
                    )
                }

            }

        }

    }

}
