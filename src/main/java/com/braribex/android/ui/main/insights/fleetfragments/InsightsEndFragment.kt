/*
 * Only inflates its layout and has no state or behaviour of its own.
 */
package com.braribex.android.ui.main.insights.fleetfragments

import androidx.fragment.app.Fragment
import com.braribex.android.R

class InsightsEndFragment : Fragment(R.layout.fragment_insights_end)
