/*
 * Builds navigation directions from the create-user screen. The companion factory wraps an email
 * address in a private NavDirections data class. That class reports the check-email action id and
 * packs the address into a Bundle under "emailAddress".
 */
package com.braribex.android.ui.onboarding.createaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braribex.android.R

@Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST", "DEPRECATION", "FunctionName",
    "RedundantVisibilityModifier", "LocalVariableName", "RemoveRedundantBackticks",
    "ObjectPropertyName", "RemoveExplicitTypeArguments", "PropertyName")
public class CreateAccountFragmentDirections private constructor() {
  private data class ActionNavigationCreateUserToNavigationCheckEmail(
    public val emailAddress: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_create_user_to_navigation_check_email

    /**
     * A new Bundle is built on every read, so a caller that changes the returned Bundle does not
     * change these directions.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("emailAddress", this.emailAddress)
        return result
      }
  }

  public companion object {
    public fun actionNavigationCreateUserToNavigationCheckEmail(emailAddress: String): NavDirections
        = ActionNavigationCreateUserToNavigationCheckEmail(emailAddress)
  }
}
