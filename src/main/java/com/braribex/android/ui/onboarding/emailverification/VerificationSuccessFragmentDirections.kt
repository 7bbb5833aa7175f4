/*
 * Builds the navigation action to the set-passcode destination and packs the given entry point
 * into the argument Bundle that the destination reads.
 */
package com.braribex.android.ui.onboarding.emailverification

import android.os.Bundle

import androidx.navigation.NavDirections

import com.braribex.android.R

public class VerificationSuccessFragmentDirections private constructor() {
  private data class ActionNavigationEmailVerifiedToNavigationSetPasscode(
    public val entryPoint: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_email_verified_to_navigation_set_passcode

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "entry_point" must match the argument name the destination declares. A fresh
        // Bundle is built on every read of arguments.
        result.putInt("entry_point", this.entryPoint)
        return result
      }
  }

  public companion object {
    public fun actionNavigationEmailVerifiedToNavigationSetPasscode(entryPoint: Int): NavDirections =
        ActionNavigationEmailVerifiedToNavigationSetPasscode(entryPoint)
  }
}
