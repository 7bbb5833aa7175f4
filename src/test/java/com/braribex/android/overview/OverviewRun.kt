package com.braribex.android.overview

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.braribex.android.InflowFirebaseMessagingService
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.api
import com.braribex.android.currentDestination
import com.braribex.android.linkAccounts
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.nextFrame
import com.braribex.android.signedInUser
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import com.braribex.android.utils.formatter.getTransactionStartEndDateFilter
import com.braribex.android.waitUntil
import java.net.URLEncoder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

const val EMAIL = "ada@example.com"

/**
 * A signed-in user with one account linked (a slot granted first, unless not [linked]) and the
 * stand-in changed by [setup], on the main screen: its Overview, or where [deepLink] leads.
 */
fun ServerRule.mainWithAccount(linked: Boolean = true, deepLink: String? = null, setup: () -> Unit = {}): MainActivity {
    signedInUser()
    if (linked) linkAccounts(1, EMAIL)
    setup()
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra(InflowFirebaseMessagingService.NOTIFICATION_DEEPLINK, deepLink)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        .also { a -> if (deepLink == null) waitUntil { a.currentDestination() == R.id.overview_fragment } }
}

/** Money out and money in of [window] as the app formats them, from the stand-in's totals in kobo. */
fun cashFlow(window: TransactionFilterWindow, category: String? = null): Pair<String, String> {
    val (after, before) = getTransactionStartEndDateFilter(window)
    val totals = api("GET", "v1/finances/transactions?after=$after&before=$before&limit=0" + (category?.let { "&category=" + URLEncoder.encode(it, "UTF-8") } ?: "")).asJsonObject
    fun naira(key: String) = CurrencyFormatUtils.formatAmount(totals[key].asDouble / 100)
    return naira("totalDebit") to naira("totalCredit")
}

/** The first fragment of type [T] anywhere in the activity. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T? = allFragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** Waits for the fragment of type [T] with a view. */
inline fun <reified T : Fragment> FragmentActivity.shown(): T {
    waitUntil { nextFrame(); fragment<T>()?.view?.isShown == true }
    return fragment<T>()!!
}

/** Waits until [actual] gives [expected]; on a timeout, says what it gives. */
fun <T> waitForValue(expected: T, actual: () -> T) {
    runCatching { waitUntil { nextFrame(); actual() == expected } }.onFailure { throw AssertionError("expected $expected, got ${actual()}") }
}
