package com.braribex.android.ui.main.insights.di

import com.braribex.android.ui.main.insights.FleetFragmentParent
import com.braribex.android.ui.main.insights.InsightsStoriesFragment

import dagger.Module
import dagger.Provides

/**
 * Fleet fragments depend only on FleetFragmentParent, never on the stories fragment type.
 */
@Module
class InsightsModule {

    // The stories fragment acts as the parent of the fleet fragments.
    @Provides
    fun providesFleetFragmentParent(fragment: InsightsStoriesFragment): FleetFragmentParent =
        fragment
}
