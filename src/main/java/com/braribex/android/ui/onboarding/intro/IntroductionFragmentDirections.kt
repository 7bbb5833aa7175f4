/*
 * Exposes one navigation action, from the intro screens to sign-in, as argument-free NavDirections
 * for a NavController.
 */
package com.braribex.android.ui.onboarding.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braribex.android.R

class IntroductionFragmentDirections private constructor() {
  companion object {
    fun actionNavigationIntroScreensToNavigationSignIn(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_intro_screens_to_navigation_sign_in)
  }
}
