package com.braribex.android.utils.ext

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

/**
 * Converts an integer value representing density-independent pixels (dp)
 * to screen pixels (px) based on the display metrics
 */
fun Resources.dpToPx(dp: Int): Int {
    // The result is truncated: 3dp at density 1.5 is 4.5px, returned as 4.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        displayMetrics
    ).toInt()
}

/**
 * Sets corner radius of a GradientDrawable in pixel value
 */
fun GradientDrawable.setCornerRadius(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f
) {
    // cornerRadii takes an x,y pair per corner, clockwise from top-left; equal pairs give circular
    // corners.
    cornerRadii = floatArrayOf(
        topLeft,
        topLeft,
        topRight,
        topRight,
        bottomRight,
        bottomRight,
        bottomLeft,
        bottomLeft
    )
}
