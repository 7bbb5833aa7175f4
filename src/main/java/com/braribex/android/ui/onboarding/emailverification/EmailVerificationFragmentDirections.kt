/*
 * Supplies the navigation action from the check-email destination to the email-verified
 * destination. The action carries no arguments, so only its action ID reaches the NavController.
 */
package com.braribex.android.ui.onboarding.emailverification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.braribex.android.R

public class EmailVerificationFragmentDirections private constructor() {
  public companion object {
    public fun actionNavigationCheckEmailToNavigationEmailVerified(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_check_email_to_navigation_email_verified)
  }
}
