/*
 * Builds the navigation actions that leave the accounts overview details screen, each pairing an
 * action id from R.id with a Bundle of its arguments. Callers reach them only through the two
 * companion functions, which return private data classes typed as NavDirections. The
 * improve-remark action carries one TransactionModel, stored through the same
 * Parcelable-then-Serializable class check. The sort-transactions action carries a flag and a
 * nullable array of TransactionModel.
 */
package com.braribex.android.ui.main.overview.accountsoverview

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braribex.android.R
import com.braribex.android.model.transaction.TransactionModel
import java.io.Serializable

public class AccountsOverviewDetailsFragmentDirections private constructor() {
  private data class ActionNavigationAccountsOverviewDetailsToNavigationImproveRemark(
    public val transaction: TransactionModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_accounts_overview_details_to_navigation_improve_remark

    /**
     * This is a getter, so each read builds a new Bundle from the current fields.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransactionModel::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionModel::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNavigationAccountsOverviewDetailsToNavigationSortTransactions(
    public val isFromDailyUnsorted: Boolean,
    public val transactionModel: Array<TransactionModel>?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_accounts_overview_details_to_navigation_sort_transactions

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("isFromDailyUnsorted", this.isFromDailyUnsorted)
        // A null array is still written under its key, so the receiver finds the key holding a
        // null value.
        result.putParcelableArray("transactionModel", this.transactionModel)
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, so callers never see the private concrete class and work
     * only with the action id and arguments.
     */
    public fun actionNavigationAccountsOverviewDetailsToNavigationImproveRemark(transaction:
        TransactionModel): NavDirections =
        ActionNavigationAccountsOverviewDetailsToNavigationImproveRemark(transaction)

    public
        fun actionNavigationAccountsOverviewDetailsToNavigationSortTransactions(isFromDailyUnsorted:
        Boolean, transactionModel: Array<TransactionModel>?): NavDirections =
        ActionNavigationAccountsOverviewDetailsToNavigationSortTransactions(isFromDailyUnsorted,
            transactionModel)
  }
}
