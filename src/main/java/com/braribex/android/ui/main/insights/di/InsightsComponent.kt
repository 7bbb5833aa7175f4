/*
 * Marker type for the insights graph, declaring no members itself.
 */
package com.braribex.android.ui.main.insights.di

interface InsightsComponent
