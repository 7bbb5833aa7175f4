/*
 * Builds the navigation action from the add-bank-account screen to the linking steps; the private
 * constructor leaves the companion factory as the only entry point.
 */
package com.braribex.android.ui.main.accounts.addaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braribex.android.R

class AddBankAccountFragmentDirections private constructor() {
  companion object {
    fun actionNavigationAddBankAccountToNavigationLinkingSteps(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_add_bank_account_to_navigation_linking_steps)
  }
}
