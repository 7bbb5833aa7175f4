/*
 * Lets fleet fragments reach their parent from the stored insights component.
 */
package com.braribex.android.ui.main.insights.di

import com.braribex.android.ui.main.insights.FleetFragmentParent

interface InsightsComponentEntryPoint {
    fun fleetFragmentParent(): FleetFragmentParent
}
