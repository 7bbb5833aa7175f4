/*
 * Turns numbers or "a/b" date strings into ordinal days, weekday and month names in the default
 * locale, and frequencies into string resources.
 */
package com.braribex.android.utils.ext

import android.content.Context
import com.braribex.android.R
import com.braribex.android.model.subscriptions.SubscriptionFrequency
import java.text.DateFormatSymbols

fun dayOfMonth(num: Int): String {
    val suf = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
    val j: Int = num % 10
    val k: Int = num % 100
    // Remainders 11 to 13 fall in this range, so 12 gives "12th"; 23 has j 3, giving "23rd".
    return if (k in 4..20) {
        "" + num + suf[0]
    } else "" + num + suf[j]
}

fun dayOfWeek(num: Int): String {
    // Indexed by Calendar constants, 1 for Sunday to 7 for Saturday.
    return DateFormatSymbols().weekdays[num]
}

fun monthOfYear(num: Int): String {
    return DateFormatSymbols().months[num]
}

fun getStringRepForDueDayType(type: Int, date: String): String {
    val spliit = date.split("/")
    return if (type == 1 || type == 2) {
        // With "23/4" the part before the slash gives "23rd"; non-numeric parts throw
        // NumberFormatException.
        if (spliit.size > 1) dayOfMonth(spliit[0].toInt()) else dayOfMonth(date.toInt())
    } else {
        dayOfWeek(date.toInt())
    }
}

fun getStringRepForMonthType(type: Int, date: String): String {
    val spliit = date.split("/")
    return if (type == 1) {
        // The part after the slash picks a zero-based month, so "23/4" gives May.
        if (spliit.size > 1) monthOfYear(spliit[1].toInt()) else monthOfYear(date.toInt())
    } else {
        ""
    }
}

fun getStringRepForFrequency(context: Context, frequency: SubscriptionFrequency): String {
    return when (frequency) {
        is SubscriptionFrequency.Monthly -> context.getString(R.string.monthly)
        is SubscriptionFrequency.Yearly -> context.getString(R.string.yearly)
        is SubscriptionFrequency.Weekly -> context.getString(R.string.weekly)
        else -> context.getString(R.string.monthly)
    }
}
