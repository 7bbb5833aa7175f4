/*
 * Provides the single navigation action from the set-new-password screen to sign-in; it carries no
 * arguments.
 */
package com.braribex.android.ui.onboarding.forgotpassword.createnewpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braribex.android.R

/**
 * The private constructor means callers use only the companion's factory method.
 */
class SetNewPasswordFragmentDirections private constructor() {
  companion object {
    fun actionSetNewPasswordFragmentToNavigationSignIn(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setNewPasswordFragment_to_navigation_sign_in)
  }
}
