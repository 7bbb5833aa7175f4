/*
 * Holds the one shared insights component that the fleet fragments read.
 */
package com.braribex.android.ui.main.insights.di

object ComponentStore {
    var component: InsightsComponent? = null
}
