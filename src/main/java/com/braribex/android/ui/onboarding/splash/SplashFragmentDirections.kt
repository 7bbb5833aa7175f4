/*
 * Builds the NavDirections objects for the navigation actions used by the splash screen, each
 * pairing an action id with an argument Bundle. Actions without arguments use
 * ActionOnlyNavDirections. The two actions that carry a value are private data classes that build
 * a new Bundle on every read of arguments. The private constructor leaves the companion factories
 * as the only way to get directions, and @CheckResult flags calls whose result is dropped instead
 * of being passed to navigate.
 */
package com.braribex.android.ui.onboarding.splash

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braribex.android.R

class SplashFragmentDirections private constructor() {
  private data class ActionNavigationSplashToNavigationSetPasscode(
    val entryPoint: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_splash_to_navigation_set_passcode

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The bundle key is entry_point, not the property name, so the receiving screen must read
        // that key.
        result.putInt("entry_point", this.entryPoint)
        return result
      }
  }

  private data class ActionNavigationIntroScreensToEmailVerification(
    val emailAddress: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_intro_screens_to_email_verification

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Here the key matches the property name emailAddress.
        result.putString("emailAddress", this.emailAddress)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionNavigationIntroScreensToNavigationIntro(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_intro_screens_to_navigation_intro)

    @CheckResult
    public fun actionNavigationIntroScreensToNavigationLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_intro_screens_to_navigation_login)

    @CheckResult
    public fun actionNavigationSplashToNavigationEnterPasscode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_splash_to_navigation_enter_passcode)

    @CheckResult
    public
        fun actionNavigationSplashToNavigationSetPasscode(entryPoint: Int):
        NavDirections = ActionNavigationSplashToNavigationSetPasscode(entryPoint)

    @CheckResult
    public
        fun actionNavigationIntroScreensToEmailVerification(emailAddress: String):
        NavDirections = ActionNavigationIntroScreensToEmailVerification(emailAddress)
  }
}
