/*
 * Builds the navigation actions that leave the account details screen. Each companion function
 * wraps its arguments in a private NavDirections object that pairs a fixed action id with a
 * Bundle, rebuilt on every read of arguments. One action passes a nullable transaction array and a
 * flag to the sort-transactions destination. The other passes a single required transaction to the
 * improve-remark destination. The outer class has a private constructor, so callers reach these
 * actions only through the companion.
 */
package com.braribex.android.ui.main.accounts.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braribex.android.R
import com.braribex.android.model.transaction.TransactionModel
import java.io.Serializable

class BankAccountDetailsFragmentDirections private constructor() {
    private data class ActionNavigationAccountDetailsToNavigationSortTransactions(
        val transactionModel: Array<TransactionModel>?,
        val isFromDailyUnsorted: Boolean
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_navigation_account_details_to_navigation_sort_transactions

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The array goes in as a parcelable array under "transactionModel", and a null
                // array is stored as null. The flag is always written, so the receiver finds both
                // keys.
                result.putParcelableArray("transactionModel", this.transactionModel as
                        Array<Parcelable>?)
                result.putBoolean("isFromDailyUnsorted", this.isFromDailyUnsorted)
                return result
            }
    }

    private data class ActionNavigationBankAccountDetailToNavigationImproveRemark(
        val transaction: TransactionModel
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_navigation_bank_account_detail_to_navigation_improve_remark

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If the transaction's class is neither Parcelable nor Serializable, reading
                // arguments throws instead of returning an empty bundle.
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

    companion object {
        fun actionNavigationAccountDetailsToNavigationSortTransactions(
            transactionModel: Array<TransactionModel>?,
            isFromDailyUnsorted: Boolean
        ): NavDirections =
                ActionNavigationAccountDetailsToNavigationSortTransactions(transactionModel,
                        isFromDailyUnsorted)

        /**
         * Unlike the sort action, the transaction here is non-null, so a Bundle built from this
         * action always holds the "transaction" key.
         */
        fun actionNavigationBankAccountDetailToNavigationImproveRemark(transaction: TransactionModel): NavDirections =
                ActionNavigationBankAccountDetailToNavigationImproveRemark(transaction)
    }
}
