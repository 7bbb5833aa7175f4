/*
 * Describes the navigation action from the budget intro screen to budget creation. The companion
 * factory wraps an optional budget in a private data class, whose arguments property builds a
 * fresh Bundle holding that budget under the key "budget" on every read.
 */
package com.braribex.android.ui.main.tracking.budgets.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braribex.android.R
import com.braribex.android.model.budget.BudgetModel
import java.io.Serializable

class BudgetIntroFragmentDirections private constructor() {
  private data class ActionBudgetIntroFragmentToCreateBudgetFragment(
    val budget: BudgetModel?
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_budget_intro_fragment_to_create_budget_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the BudgetModel class rather than the value, so a null budget is still
        // stored as a null "budget" entry.
        if (Parcelable::class.java.isAssignableFrom(BudgetModel::class.java)) {
          result.putParcelable("budget", this.budget as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BudgetModel::class.java)) {
          result.putSerializable("budget", this.budget as Serializable?)
        } else {
          // This is raised only when arguments is read, not when the action is built.
          throw UnsupportedOperationException(BudgetModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionBudgetIntroFragmentToCreateBudgetFragment(budget: BudgetModel?): NavDirections =
        ActionBudgetIntroFragmentToCreateBudgetFragment(budget)
  }
}
