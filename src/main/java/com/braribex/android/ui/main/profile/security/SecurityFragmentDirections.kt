/*
 * Builds the navigation directions for the two actions that leave the security screen. Password
 * change carries no arguments. Passcode setup carries an integer entry point in its Bundle.
 */
package com.braribex.android.ui.main.profile.security

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braribex.android.R

class SecurityFragmentDirections private constructor() {
  /**
   * Private, so it can be created only through the companion factory; being a data class, two
   * instances are equal when their entryPoint values match.
   */
  private data class ActionNavigationSecurityToNavigationPasscodeSetup(
    val entryPoint: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_security_to_navigation_passcode_setup

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each access. The "entry_point" key is the name under which the
        // destination reads the value.
        val result = Bundle()
        result.putInt("entry_point", this.entryPoint)
        return result
      }
  }

  public companion object {
    public fun actionNavigationSecurityToNavigationEditPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_security_to_navigation_edit_password)

    public fun actionNavigationSecurityToNavigationPasscodeSetup(entryPoint: Int): NavDirections =
        ActionNavigationSecurityToNavigationPasscodeSetup(entryPoint)
  }
}
