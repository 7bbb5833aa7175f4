/*
 * Builds the navigation requests that leave the budget details screen for either sorting
 * transactions or improving a transaction's remark. The companion functions are the only entry
 * points, and each returns a private data class. Each class pairs a fixed action id with a Bundle
 * that its arguments getter builds fresh on every read. The destination has to read the same keys
 * that are written here.
 */
package com.braribex.android.ui.main.tracking.budgets.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braribex.android.R
import com.braribex.android.model.transaction.TransactionModel
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated, so callers go only through
 * the companion functions.
 */
class BudgetTargetDetailsFragmentDirections private constructor() {
  private data class ActionBudgetDetailsFragmentToNavigationSortTransactions(
    public val isFromDailyUnsorted: Boolean,
    public val transactionModel: Array<TransactionModel>?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_budget_details_fragment_to_navigation_sort_transactions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromDailyUnsorted", this.isFromDailyUnsorted)
        // A null array is stored under the key as null rather than being left out.
        result.putParcelableArray("transactionModel", this.transactionModel)
        return result
      }
  }

  private data class ActionBudgetDetailsFragmentToNavigationImproveRemark(
    public val transaction: TransactionModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_budget_details_fragment_to_navigation_improve_remark

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs each time the arguments are read, and Parcelable is tested first, so a
        // type implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransactionModel::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionModel::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable)
        } else {
          // The exception is raised only when the arguments are read, not when the direction
          // object is created.
          throw UnsupportedOperationException(TransactionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionBudgetDetailsFragmentToNavigationSortTransactions(isFromDailyUnsorted: Boolean,
        transactionModel: Array<TransactionModel>?): NavDirections =
        ActionBudgetDetailsFragmentToNavigationSortTransactions(isFromDailyUnsorted,
        transactionModel)

    public fun actionBudgetDetailsFragmentToNavigationImproveRemark(transaction: TransactionModel):
        NavDirections = ActionBudgetDetailsFragmentToNavigationImproveRemark(transaction)
  }
}
