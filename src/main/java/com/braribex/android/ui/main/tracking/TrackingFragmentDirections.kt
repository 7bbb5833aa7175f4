/*
 * Builds the navigation directions for the two actions that leave the tracking screen. The private
 * constructor makes the companion factories the only entry points, and neither action carries
 * arguments.
 */
package com.braribex.android.ui.main.tracking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braribex.android.R

class TrackingFragmentDirections private constructor() {
    companion object {
        fun actionTrackingFragmentToNavigationBudgets(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tracking_fragment_to_navigation_budgets)

        fun actionTrackingFragmentToNavigationSubscription(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tracking_fragment_to_navigation_subscription)
    }
}
