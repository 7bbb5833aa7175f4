/*
 * Builds the navigation action from the forgot password screen to the reset-code screen. The
 * companion factory is the only way to create it, and it returns a NavDirections whose arguments
 * bundle carries the email.
 */
package com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braribex.android.R

public class ForgotPasswordFragmentDirections private constructor() {
  private data class ActionForgotPasswordFragmentToPasswordResetCodeFragment(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_forgotPasswordFragment_to_passwordResetCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read, keyed by the argument name "email".
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionForgotPasswordFragmentToPasswordResetCodeFragment(email: String): NavDirections
        = ActionForgotPasswordFragmentToPasswordResetCodeFragment(email)
  }
}
