/*
 * Filters app bar offset callbacks so subclasses only hear about moves of at least GRANULARITY
 * pixels since the last forwarded offset.
 */
package com.braribex.android.utils

import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

/**
 * Wrapper to limit the amount of function invocations
 */
abstract class BufferedOnOffsetChangedListener : AppBarLayout.OnOffsetChangedListener {

    companion object {
        const val GRANULARITY = 5
    }

    private var lastChange = 0

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // With lastChange at 0, an offset of -3 is dropped, while -5 passes and becomes the new
        // reference.
        if (abs(verticalOffset - lastChange) < GRANULARITY) {
            return
        }

        lastChange = verticalOffset

        appBarLayout?.let {
            onOffsetChangedBuffered(it, verticalOffset)
        }
    }

    abstract fun onOffsetChangedBuffered(appBarLayout: AppBarLayout, verticalOffset: Int)
}
