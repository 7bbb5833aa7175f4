/*
 * Builds the NavDirections for the two actions that leave the accounts screen. Callers use the
 * companion factories: one returns an action with no arguments, and the other wraps an account
 * number and an account in a private data class whose arguments getter builds a new Bundle on each
 * read.
 */
package com.braribex.android.ui.main.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braribex.android.R
import com.braribex.android.model.bank.BankAccountModel
import java.io.Serializable

class AccountsFragmentDirections private constructor() {
  private data class ActionNavigationAccountsToNavigationBankAccountDetail(
    val bankAccountNumber: String? = null,
    val bankAccount: BankAccountModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_accounts_to_navigation_bank_account_detail

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bankAccountNumber", this.bankAccountNumber)
        // Parcelable is checked before Serializable, so a model that implements both is stored as
        // a parcel. If it implements neither, "bankAccount" is left out and only the number,
        // possibly null, is put.
        if (Parcelable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
          result.putParcelable("bankAccount", this.bankAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
          result.putSerializable("bankAccount", this.bankAccount as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionNavigationAccountsToNavigationAddBankAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_accounts_to_navigation_add_bank_account)

    fun actionNavigationAccountsToNavigationBankAccountDetail(bankAccountNumber: String? = null,
        bankAccount: BankAccountModel? = null): NavDirections =
        ActionNavigationAccountsToNavigationBankAccountDetail(bankAccountNumber, bankAccount)
  }
}
