/*
 * Holds the create-budget screen's state in one StateFlow of ViewState and changes it only by
 * replacing it with copies. setBudget stores the budget being edited. fetchBudgetCategories then
 * builds one BudgetCategory per repository category, using that budget's limits.
 * updateBudgetCategoryLimit replaces limits as the user edits them. Because fetching reads the
 * budget when its coroutine runs, setBudget must come first for existing limits to appear.
 */
package com.braribex.android.ui.main.tracking.budgets.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository
import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.model.budget.BudgetCategory
import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreateBudgetViewModel @Inject constructor(
    private val transactionsRepository: TransactionsRepository,
    private val transactionCategoriesRepository: TransactionCategoriesRepository
) : ViewModel() {

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val budgetCategories: List<BudgetCategory>,
            val budget: BudgetModel?,
            val error: Throwable?
        ) {
            companion object {
                fun init() = ViewState(
                    loadState = LoadingState.Idle,
                    budgetCategories = emptyList(),
                    budget = null,
                    error = null
                )
            }
        }
    }

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    // Methods

    fun fetchBudgetCategories() {
        viewModelScope.launch {
            // The budget is read inside the coroutine, so limits reflect whatever setBudget stored
            // before this point.
            val budget = viewState.value.budget
            val categories = transactionCategoriesRepository.getCategories()
                .filter { it.id != -1 }
                .map { category1 ->
                    val limit = budget?.targets?.find {
                        // Targets are matched by title, not id, and a category with no matching
                        // target, or no budget at all, starts at 0.0; e.g. a "Food" target of
                        // 200.0 gives the Food entry 200.0 and the others 0.0.
                        it.category.title == category1.title
                    }?.limit ?: 0.0

                    BudgetCategory(category = category1, limit = limit)
                }

            _viewState.updateValue { copy(loadState = LoadingState.Success, budgetCategories = categories) }
        }
    }

    fun updateBudgetCategoryLimit(newLimit: Double, budgetCategory: BudgetCategory) {
        _viewState.updateValue {
            val categories = budgetCategories.toMutableList()

            for ((index, category1) in categories.withIndex()) {
                // The match uses reference identity, so only entries holding the very same
                // category instance are changed, and every such entry is updated.
                if (category1.category === budgetCategory.category) {
                    // Negative input is clamped, so -5.0 is stored as 0.0.
                    val limit = if (newLimit < 0.0) 0.0 else newLimit
                    categories[index] =
                        category1.copy(limit = limit)
                }
            }

            copy(loadState = LoadingState.Success, budgetCategories = categories)
        }
    }

    fun setBudget(budget: BudgetModel?) {
        // This leaves budgetCategories unchanged; the limits follow the new budget only after
        // fetchBudgetCategories runs again.
        _viewState.updateValue { copy(loadState = LoadingState.Idle, budget = budget) }
    }
}
