/*
 * Drives the budget date screen. createBudgets sends the categories that have a positive limit,
 * together with the chosen day, to the repository and mirrors the flow's progress in viewState.
 * The load state moves from Idle to Working, then to Success or Error. A successful emission also
 * sets actionState to GoToBudgets for the screen to react to.
 */
package com.braribex.android.ui.main.tracking.budgets.setdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.budgets.BudgetsRepository
import com.braribex.android.model.budget.BudgetCategory
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SetBudgetDateViewModel @Inject constructor(
  private val budgetsRepository: BudgetsRepository
) : ViewModel() {
  
  companion object {
    data class ViewState(
      val loadState: LoadingState,
      val error: Throwable?
    ) {
      companion object {
        fun init() = ViewState(
          loadState = LoadingState.Idle,
          error = null
        )
      }
    }
    
    sealed class ActionState {
      object None : ActionState()
      object GoToBudgets : ActionState()
    }
  }
  
  private val _viewState = MutableStateFlow(ViewState.init())
  val viewState: StateFlow<ViewState> = _viewState
  private val _actionState =
    MutableStateFlow<ActionState>(ActionState.None)
  val actionState: StateFlow<ActionState> = _actionState
  
  fun createBudgets(
    budgetCategories: List<BudgetCategory>,
    selectedDay: Int
  ) {
    // Each call starts a new collection in viewModelScope, which is cancelled when the ViewModel
    // is cleared. A new call does not cancel earlier ones.
    budgetsRepository.createBudgets(
      budgetCategories
        .filter { it.limit > 0.0 },
      selectedDay,
    )
      .onStart {
        _viewState.updateValue {
          copy(loadState = LoadingState.Working)
        }
      }
      .onEach {
        // This runs once for every emitted value. If the flow completes without emitting anything,
        // the state stays Working.
        _viewState.updateValue {
          copy(loadState = LoadingState.Success)
        }
        _actionState.updateValue { ActionState.GoToBudgets }
      }
      .catch { e ->
        _viewState.updateValue {
          // The repository failure is kept alongside the Error state, while actionState is left
          // unchanged.
          copy(
            loadState = LoadingState.Error,
            error = e
          )
        }
      }
      .launchIn(viewModelScope)
  }
}
