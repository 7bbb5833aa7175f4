/*
 * Labels a date relative to now. It checks Today, then Tomorrow, then Yesterday, and otherwise
 * uses the full weekday name.
 */
package com.braribex.android.utils.formatter

import com.braribex.android.utils.ext.safe
import java.util.Date

object SyncScheduleFormatter {
  private fun getStringRepresentation(date: Date): String {
    return when {
      date.isToday() -> "Today"
      date.isTomorrow() -> "Tomorrow"
      date.isYesterday() -> "Yesterday"
      else -> date.toString(FULL_DAY_FORMAT).safe()
    }
  }

  /**
   * Exposes the private labelling method.
   */
  fun parseDate(date: Date) = getStringRepresentation(date)
}
