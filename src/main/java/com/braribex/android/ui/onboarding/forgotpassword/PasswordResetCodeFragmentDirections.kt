/*
 * Defines the two navigation actions that leave the reset-code screen. One goes to setting a new
 * password and carries the code and email in a Bundle. The other returns to sign-in and carries no
 * arguments.
 */
package com.braribex.android.ui.onboarding.forgotpassword

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.braribex.android.R

public class PasswordResetCodeFragmentDirections private constructor() {
  private data class ActionPasswordResetCodeFragmentToSetNewPasswordFragment(
    public val verificationCode: String,
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_passwordResetCodeFragment_to_setNewPasswordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "verificationCode" and "email" must match the argument names declared by the
        // set-new-password destination. A new Bundle is built on each read.
        result.putString("verificationCode", this.verificationCode)
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionPasswordResetCodeFragmentToSetNewPasswordFragment(verificationCode: String,
        email: String): NavDirections =
        ActionPasswordResetCodeFragmentToSetNewPasswordFragment(verificationCode, email)

    /**
     * Has no arguments, so it is a plain action with only an action ID.
     */
    public fun actionPasswordResetCodeFragmentToNavigationSignIn(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passwordResetCodeFragment_to_navigation_sign_in)
  }
}
