/*
 * Builds the navigation action from the daily list to the sorting screen, with its arguments
 * packed into a Bundle under fixed keys. The private constructor means no instance can be made;
 * callers use the companion factory, which returns the action as NavDirections.
 */
package com.braribex.android.ui.main.transactions.dailyunsortedtransactions

import androidx.navigation.NavDirections
import android.os.Bundle
import com.braribex.android.R
import com.braribex.android.model.transaction.TransactionModel

class DailyUnsortedTransactionsFragmentDirections private constructor() {
  private data class ActionDailyTransactionSortingFragmentToNavigationSortTransactions(
    val isFromDailyUnsorted: Boolean,
    val transactionModel: Array<TransactionModel>?
  ) : NavDirections {
    override val actionId: Int = R.id.action_dailyTransactionSortingFragment_to_navigation_sort_transactions

    /**
     * A new Bundle is built on each read, and the receiving screen must read it with the same
     * keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromDailyUnsorted", this.isFromDailyUnsorted)
        // A null array is stored as null rather than being left out.
        result.putParcelableArray("transactionModel", this.transactionModel)
        return result
      }
  }

  companion object {
    fun actionDailyTransactionSortingFragmentToNavigationSortTransactions(
      isFromDailyUnsorted: Boolean,
      transactionModel: Array<TransactionModel>?
    ): NavDirections =
      ActionDailyTransactionSortingFragmentToNavigationSortTransactions(isFromDailyUnsorted, transactionModel)
  }
}
