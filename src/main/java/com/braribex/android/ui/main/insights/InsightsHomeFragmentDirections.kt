/*
 * Builds the argument-free navigation action from the insights home screen to the stories screen.
 */
package com.braribex.android.ui.main.insights

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.braribex.android.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class InsightsHomeFragmentDirections private constructor() {
  companion object {
    fun actionInsightsHomeFragmentToInsightsStoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_insightsHomeFragment_to_insightsStoriesFragment)
  }
}
