/*
 * Builds the navigation action from the create-budget screen to the set-budget-date screen,
 * packing the category array and the selected day into the action's argument bundle. Callers can
 * only use the companion factory, because the class constructor and the action type are private.
 */
package com.braribex.android.ui.main.tracking.budgets.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braribex.android.R
import com.braribex.android.model.budget.BudgetCategory

class CreateBudgetFragmentDirections private constructor() {
  private data class ActionCreateBudgetFragmentToSetBudgetDateFragment(
    val budgetCategories: Array<BudgetCategory>,
    val selectedDay: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_createBudgetFragment_to_setBudgetDateFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The cast succeeds only if BudgetCategory implements Parcelable; otherwise reading
      // arguments throws ClassCastException.
      result.putParcelableArray("budgetCategories", this.budgetCategories as
          Array<Parcelable>)
      result.putInt("selectedDay", this.selectedDay)
      return result
    }
  }

  companion object {
    fun actionCreateBudgetFragmentToSetBudgetDateFragment(budgetCategories: Array<BudgetCategory>,
        selectedDay: Int): NavDirections =
        ActionCreateBudgetFragmentToSetBudgetDateFragment(budgetCategories, selectedDay)
  }
}
