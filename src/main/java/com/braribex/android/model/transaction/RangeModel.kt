/*
 * Pairs a start and an end Calendar, compared by value.
 */
package com.braribex.android.model.transaction

import java.util.Calendar

data class RangeModel(
    val start: Calendar,
    val end: Calendar
)
