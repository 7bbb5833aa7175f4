/*
 * Builds the navigation action from the sorting screen to the daily sorted success screen,
 * carrying one date string. The private constructor leaves the companion factory as the only entry
 * point, and it returns the private data class typed as NavDirections.
 */
package com.braribex.android.ui.main.transactions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braribex.android.R

class TransactionSortingFragmentDirections private constructor() {
    private data class ActionNavigationSortTransactionsToDailySortedSuccessFragment(
        val dateFromDaily: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_sort_transactions_to_dailySortedSuccessFragment

        /**
         * A new Bundle is built on every read, keyed "dateFromDaily" for the destination.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("dateFromDaily", this.dateFromDaily)
                return result
            }
    }

    companion object {
        fun actionNavigationSortTransactionsToDailySortedSuccessFragment(dateFromDaily: String):
                NavDirections = ActionNavigationSortTransactionsToDailySortedSuccessFragment(dateFromDaily)
    }
}
