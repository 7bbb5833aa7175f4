/*
 * Builds the navigation directions for each action that leaves the sign-in screen, reachable only
 * through the companion factories. Actions without arguments use ActionOnlyNavDirections, while
 * each action with an argument uses a private data class that pairs a fixed action id with that
 * value. The value is packed into a new Bundle under the key the destination reads.
 */
package com.braribex.android.ui.onboarding.signin

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.`annotation`.CallSuper
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braribex.android.R

/**
 * The private constructor leaves the companion object as the only way to get directions.
 */
class SignInFragmentDirections private constructor() {
  private data class ActionNavigationSignInToNavigationCheckEmail(
    public val emailAddress: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_sign_in_to_navigation_check_email

    /**
     * A fresh Bundle is built on every read, so changes a caller makes to one returned Bundle do
     * not affect later reads.
     */
    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      @CallSuper
      get() {
        val result = Bundle()
        result.putString("emailAddress", this.emailAddress)
        return result
      }
  }

  private data class ActionNavigationSignInToNavigationSetPasscode(
    public val entryPoint: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_sign_in_to_navigation_set_passcode

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      @CallSuper
      get() {
        val result = Bundle()
        // The key is "entry_point", not the property name, so the destination must read that exact
        // key.
        result.putInt("entry_point", this.entryPoint)
        return result
      }
  }

  /**
   * This has the same shape and key as the check-email action but a different action id, so the
   * same email string routes to OTP verification.
   */
  private data class ActionNavigationSignInToMfaOtpVerificationFragment(
    public val emailAddress: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_sign_in_to_mfaOtpVerificationFragment

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      @CallSuper
      get() {
        val result = Bundle()
        result.putString("emailAddress", this.emailAddress)
        return result
      }
  }

  public companion object {
    public
        /**
         * With no argument, this action carries only its id and an empty arguments Bundle.
         */
        fun actionNavigationSignInToNavigationCreateAccount():NavDirections=ActionOnlyNavDirections(R.id.action_navigation_sign_in_to_navigation_create_account)

    public
        fun actionNavigationSignInToNavigationCheckEmail(emailAddress: String):NavDirections=ActionNavigationSignInToNavigationCheckEmail(emailAddress)

    public
        fun actionNavigationSignInToNavigationSetPasscode(entryPoint: Int):NavDirections=ActionNavigationSignInToNavigationSetPasscode(entryPoint)

    public
        fun actionNavigationSignInToForgotPasswordFragment():NavDirections=ActionOnlyNavDirections(R.id.action_navigation_sign_in_to_forgotPasswordFragment)

    public
        fun actionNavigationSignInToMfaOtpVerificationFragment(emailAddress: String):NavDirections=ActionNavigationSignInToMfaOtpVerificationFragment(emailAddress)
  }
}
