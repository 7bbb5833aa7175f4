/*
 * Builder contract: bind the stories fragment instance first, then build the insights component.
 */
package com.braribex.android.ui.main.insights.di

import com.braribex.android.ui.main.insights.InsightsStoriesFragment

import dagger.BindsInstance

interface InsightsComponentBuilder {

    fun fragmentSeedData(
        @BindsInstance fragment: InsightsStoriesFragment
    ): InsightsComponentBuilder

    fun build(): InsightsComponent
}
