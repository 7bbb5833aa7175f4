/*
 * Holds the date helpers for transaction filters and labels. The getStartOf* functions change the
 * passed Calendar in place, and each wider one calls the narrower one first. The filter window
 * maps to a pair of formatted start and end strings, or to a stats bucket type. The Date
 * extensions compare calendar fields in the default zone to find today, tomorrow and yesterday.
 */
package com.braribex.android.utils.formatter

import com.braribex.android.model.TransactionFilterWindow
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

const val TRANSACTION_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val TRANSACTION_DATE_TIME_SEC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val FULL_DAY_FORMAT = "EEEE"
const val BUDGET_DATE_FORMAT = "yyyy-MM-dd"

val STAT_DAY_PARSER = SimpleDateFormat("yyyy-MM-dd")
val STAT_MONTH_PARSER = SimpleDateFormat("yyyy-MM")

val ALT_MONTH_FORMATTER = SimpleDateFormat("dd MMM")

val INSIGHT_MONTH_FORMATTER = SimpleDateFormat("dd MMMM")
val TRANSACTION_DETAILS_DATE_FORMATTER = SimpleDateFormat("EEEE, dd MMM")
val UNSORTED_TRANSACTIONS_DATE_FORMATTER = SimpleDateFormat("EEEE, MMMM dd yyyy")

/**
 * A null Date becomes the current moment.
 */
fun Date?.safe() = this ?: Date()

/**
 * Goes through the start of the week, which already zeroes the time, and then sets the day to 1,
 * so the result is midnight on the 1st.
 */
fun getStartOfMonth(calendar: Calendar): Calendar {
  getStartOfWeek(calendar).set(Calendar.DATE, 1)

  return calendar
}

/**
 * Midnight on the calendar's own first day of the week. This follows the calendar's locale, so it
 * may be Sunday or Monday.
 */
fun getStartOfWeek(calendar: Calendar): Calendar {
  getStartOfDay(calendar).also {
    it.set(Calendar.DAY_OF_WEEK, it.firstDayOfWeek)
  }

  return calendar
}

fun getStartOfDay(calendar: Calendar): Calendar {
  // MILLISECOND is reset as well, so the result is exactly midnight.
  calendar.set(
    calendar.get(Calendar.YEAR),
    calendar.get(Calendar.MONTH),
    calendar.get(Calendar.DATE),
    0,
    0,
    0,
  )
  calendar.set(Calendar.MILLISECOND, 0)
  return calendar
}

/**
 * Integer conversion truncates toward zero, so 36 hours ahead gives 1 and 36 hours behind gives
 * -1.
 */
fun daysAway(today: Long, time: Long): Int {
  val days = TimeUnit.DAYS.convert(time - today, TimeUnit.MILLISECONDS)
  Timber.d("Days away $days")
  return days.toInt()
}

/**
 * The fixed windows count back from now rather than from a calendar boundary. For example, "this
 * week" is the last 7 days up to the present moment.
 */
fun getTransactionStartEndDateFilter(
  transactionFilterWindow: TransactionFilterWindow,
  pattern: String = TRANSACTION_DATE_TIME_FORMAT
): Pair<String, String> {
  val today = Calendar.getInstance()
  val dateFormatter = SimpleDateFormat(pattern, Locale.getDefault())

  return when (transactionFilterWindow) {
    is TransactionFilterWindow.WindowThisWeek -> {
      val start = (today.clone() as Calendar).also { it.add(Calendar.DATE, -7) }
      dateFormatter.format(start.time) to dateFormatter.format(today.time)
    }
    is TransactionFilterWindow.WindowThisMonth -> {
      val start = (today.clone() as Calendar).also { it.add(Calendar.MONTH, -1) }
      dateFormatter.format(start.time) to dateFormatter.format(today.time)
    }
    is TransactionFilterWindow.WindowThisQuarter -> {
      val start = (today.clone() as Calendar).also { it.add(Calendar.MONTH, -3) }
      dateFormatter.format(start.time) to dateFormatter.format(today.time)
    }
    is TransactionFilterWindow.WindowThisYear -> {
      val start = (today.clone() as Calendar).also { it.add(Calendar.YEAR, -1) }
      dateFormatter.format(start.time) to dateFormatter.format(today.time)
    }
    is TransactionFilterWindow.WindowCustom -> {
      // A custom window with a missing bound uses the current time for that side.
      dateFormatter.format(transactionFilterWindow.start?.time ?: Calendar.getInstance().time) to
        dateFormatter.format(transactionFilterWindow.end?.time ?: Calendar.getInstance().time)
    }
  }
}

/**
 * Every fixed window maps to "day". A custom window is first turned into a fixed window, so it
 * also ends as "day", but its start and end must be non-null or the !! calls throw.
 */
fun getTransactionStatsType(transactionFilterWindow: TransactionFilterWindow): String {
  return when (transactionFilterWindow) {
    TransactionFilterWindow.WindowThisWeek,
    TransactionFilterWindow.WindowThisMonth,
    TransactionFilterWindow.WindowThisQuarter,
    TransactionFilterWindow.WindowThisYear -> "day"
    is TransactionFilterWindow.WindowCustom -> transactionFilterWindow.let {
      getTransactionStatsType(
        getFilterTypeBasedOnNumberOfDays(
          it.start!!,
          it.end!!
        )
      )
    }
  }
}

fun daysBetween(d1: Date, d2: Date): Int {
  // Whole days of elapsed milliseconds, truncated. For example, 47 hours gives 1.
  return ((d2.time - d1.time) / (1000 * 60 * 60 * 24)).toInt()
}

fun getFilterTypeBasedOnNumberOfDays(
  startDate: Calendar,
  endDate: Calendar
): TransactionFilterWindow {
  // The branches are checked top to bottom, so exactly 90 days matches 31..90. A negative count or
  // one of 365 or more falls to the month window.
  return when (daysBetween(startDate.time, endDate.time)) {
    in 0..7 -> TransactionFilterWindow.WindowThisWeek
    in 8..30 -> TransactionFilterWindow.WindowThisMonth
    in 31..90 -> TransactionFilterWindow.WindowThisQuarter
    in 90..364 -> TransactionFilterWindow.WindowThisYear
    else -> TransactionFilterWindow.WindowThisMonth
  }
}

fun Date.isToday(): Boolean {
  val now = Calendar.getInstance()
  val day = Calendar.getInstance()

  day.time = this

  // Compares year, month and day in the default zone, so the time of day does not matter.
  return (now.get(Calendar.YEAR) == day.get(Calendar.YEAR) && now.get(Calendar.MONTH) == day.get(Calendar.MONTH) && now.get(Calendar.DATE) == day.get(Calendar.DATE))
}

fun Date.isTomorrow(): Boolean {
  val today = Calendar.getInstance()
  val day = Calendar.getInstance().apply { time = this@isTomorrow }
  // Calendar.add rolls over the month and year, so on 31 December the next day compares as 1
  // January.
  today.add(Calendar.DATE, 1)

  return (today.get(Calendar.YEAR) == day.get(Calendar.YEAR) && today.get(Calendar.MONTH) == day.get(
    Calendar.MONTH
  ) && (today.get(Calendar.DATE) == day.get(Calendar.DATE)))
}

fun Date.isYesterday(): Boolean {
  val yesterday = Calendar.getInstance()
  val day = Calendar.getInstance().apply { time = this@isYesterday }
  // The same rollover applies backward, so on 1 March the previous day resolves to the last day of
  // February.
  yesterday.add(Calendar.DATE, -1)
  return (yesterday.get(Calendar.YEAR) == day.get(Calendar.YEAR) && yesterday.get(Calendar.MONTH) == day.get(
    Calendar.MONTH
  ) &&
    (yesterday.get(Calendar.DATE) == day.get(Calendar.DATE)))
}

fun daysOfWeekFromLocale(): Array<DayOfWeek> {
  val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
  val weeks = DayOfWeek.values()
  return if (firstDayOfWeek != DayOfWeek.MONDAY) {
    // DayOfWeek.values() starts at MONDAY. For a Sunday-first locale, the ordinal is 6, so the
    // result is [SUNDAY] followed by MONDAY through SATURDAY.
    weeks.sliceArray(firstDayOfWeek.ordinal..weeks.lastIndex) + weeks.sliceArray(0 until firstDayOfWeek.ordinal)
  } else weeks
}

fun makeCalendarPair(startDate: LocalDate, endDate: LocalDate): Pair<Calendar, Calendar> {
  val start = Calendar.getInstance().apply {
    // Millis are midnight in the default zone, which Calendar also uses.
    timeInMillis = startDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
  }

  val end = Calendar.getInstance().apply {
    timeInMillis = endDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
  }

  return Pair(start, end)
}

fun formatFilterDateRange(startDate: Calendar, endDate: Calendar): String {
  val formatter = ALT_MONTH_FORMATTER
  // Uses the shared "dd MMM" formatter, giving output such as "05 Mar - 12 Mar".
  return "${formatter.format(startDate.time)} - ${formatter.format(endDate.time)}"
}

fun Date.toString(pattern: String): String {
  // Uses a new formatter for each call, in the default locale.
  return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

/**
 * The current time in epoch milliseconds.
 */
fun getCurrentSystemTime() = Calendar.getInstance().time.time
