package com.braribex.android.ui.main.insights

/**
 * Implemented by the host to hand the fleet fragment its InsightsViewModel.
 */
interface FleetFragmentParent {

    /**
     * Provides access to the insights view model for the fleet fragment.
     */
    fun providesInsightsViewModel(): InsightsViewModel
}
