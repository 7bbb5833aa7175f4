/*
 * Builds the navigation actions that leave the overview screen, and only the companion functions
 * can create them because the constructor is private. Two actions carry no arguments and use
 * ActionOnlyNavDirections. The other two wrap their arguments in private data classes, whose
 * arguments getter builds a new Bundle on each read. Each argument is stored as Parcelable if its
 * class implements it, else as Serializable, else reading arguments throws
 * UnsupportedOperationException.
 */
package com.braribex.android.ui.main.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braribex.android.R
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import java.io.Serializable

@Suppress("UNUSED")
class OverviewFragmentDirections private constructor() {
	/**
	 * As a data class, two instances with equal filterWindow values are equal.
	 */
	private data class ActionOverviewFragmentToNavigationAccountsOverviewDetails(
		val filterWindow: TransactionFilterWindow
	) : NavDirections {
		override val actionId: Int = R.id.action_overview_fragment_to_navigation_accounts_overview_details
		/**
		 * The "filterWindow" key must match the argument name the destination reads.
		 */
		override val arguments: Bundle get() {
			val result = Bundle()
			// The check is on the class, not the instance, so every instance takes the same
			// branch. Parcelable is tested first, so a type implementing both interfaces is stored
			// as parcelable.
			if (Parcelable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
				result.putParcelable("filterWindow", this.filterWindow as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
				result.putSerializable("filterWindow", this.filterWindow as Serializable)
			} else {
				throw UnsupportedOperationException(TransactionFilterWindow::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}
	}

	/**
	 * Both arguments are nullable; a null value is still put into the Bundle under its key.
	 */
	private data class ActionOverviewFragmentToNavigationSpendingCategories(
		val filterWindow: TransactionFilterWindow?,
		val bankAccountModel: BankAccountModel?
	) : NavDirections {
		override val actionId: Int = R.id.action_overview_fragment_to_navigation_spending_categories
		override val arguments: Bundle get() {
			val result = Bundle()
			// The nullable casts let a null filterWindow pass, so the key holds null rather than
			// being absent.
			if (Parcelable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
				result.putParcelable("filterWindow", this.filterWindow as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(TransactionFilterWindow::class.java)) {
				result.putSerializable("filterWindow", this.filterWindow as Serializable?)
			} else {
				throw UnsupportedOperationException(TransactionFilterWindow::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			// The bankAccountModel type is checked on its own, so if either type is unsupported
			// the whole getter throws.
			if (Parcelable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
				result.putParcelable("bankAccountModel", this.bankAccountModel as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
				result.putSerializable("bankAccountModel", this.bankAccountModel as Serializable?)
			} else {
				throw UnsupportedOperationException(BankAccountModel::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}
	}

	companion object {
		/**
		 * This action has no arguments, so it has nothing to serialise.
		 */
		fun actionOverviewFragmentToDailyTransactionSortingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_overview_fragment_to_dailyTransactionSortingFragment)

		fun actionOverviewFragmentToNavigationAccountsOverviewDetails(filterWindow: TransactionFilterWindow): NavDirections = ActionOverviewFragmentToNavigationAccountsOverviewDetails(filterWindow)

		/**
		 * Either argument may be null, as in the data class it creates.
		 */
		fun actionOverviewFragmentToNavigationSpendingCategories(filterWindow: TransactionFilterWindow?,
				bankAccountModel: BankAccountModel?): NavDirections = ActionOverviewFragmentToNavigationSpendingCategories(filterWindow, bankAccountModel)

		fun actionOverviewFragmentToAccountsRequiringAttentionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_overview_fragment_to_accountsRequiringAttentionFragment)
	}
}
