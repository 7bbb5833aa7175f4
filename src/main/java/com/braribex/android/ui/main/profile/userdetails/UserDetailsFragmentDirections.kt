/*
 * Supplies the navigation directions out of the user details screen. Each function wraps one
 * action id from R in an ActionOnlyNavDirections, which carries that id and no arguments.
 */
package com.braribex.android.ui.main.profile.userdetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.braribex.android.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class UserDetailsFragmentDirections private constructor() {
  companion object {
    fun actionProfileFragmentToNavigationManageCategories(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_fragment_to_navigation_manage_categories)

    fun actionNavigationProfileToNavigationEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_profile_to_navigation_edit_profile)

    fun actionNavigationProfileToNavigationSecurity(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_profile_to_navigation_security)
  }
}
