package com.braribex.android.overview

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.braribex.android.InflowFirebaseMessagingService
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.currentDestination
import com.braribex.android.data.core.API_URL_PROPERTY
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.repositories.user.cache.TokenPref
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.signedInUser
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import com.braribex.android.utils.formatter.getTransactionStartEndDateFilter
import com.braribex.android.waitUntil
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

const val EMAIL = "ada@example.com"

/**
 * A signed-in user with one account linked (a slot granted first, unless not [linked]) and the
 * stand-in changed by [setup], on the main screen: its Overview, or where [deepLink] leads.
 */
fun ServerRule.mainWithAccount(linked: Boolean = true, deepLink: String? = null, setup: () -> Unit = {}): MainActivity {
    signedInUser()
    authToken = TokenPref(CoreSharedPrefManager(RuntimeEnvironment.getApplication())).getAuthToken()!!
    if (linked) {
        server.grantSlots(EMAIL, 1)
        api("v1/users/link/widget-code", method = "POST", json = "")
    }
    setup()
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra(InflowFirebaseMessagingService.NOTIFICATION_DEEPLINK, deepLink)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        .also { a -> if (deepLink == null) waitUntil { a.currentDestination() == R.id.overview_fragment } }
}

private var authToken = ""

/** [method] [path] on the stand-in as the signed-in user, as JSON. */
fun api(path: String, query: Map<String, Any?> = emptyMap(), method: String = "GET", json: String? = null) =
    System.getProperty(API_URL_PROPERTY).toHttpUrl().newBuilder().addPathSegments(path)
        .apply { query.forEach { (k, v) -> if (v != null) addQueryParameter(k, v.toString()) } }.build()
        .let { Request.Builder().url(it).header("Authorization", "Bearer $authToken").method(method, json?.toRequestBody()).build() }
        .let { OkHttpClient().newCall(it).execute().body!!.string() }
        .let { JsonParser.parseString(it) }

/** Money out and money in of [window] as the app formats them, from the stand-in's totals in kobo. */
fun cashFlow(window: TransactionFilterWindow, category: String? = null): Pair<String, String> {
    val (after, before) = getTransactionStartEndDateFilter(window)
    val totals = api("v1/finances/transactions", mapOf("after" to after, "before" to before, "limit" to 0, "category" to category)).asJsonObject
    fun naira(key: String) = CurrencyFormatUtils.formatAmount(totals[key].asDouble / 100)
    return naira("totalDebit") to naira("totalCredit")
}

/** Texts shown inside [view], top to bottom. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown view in this one whose text is [text]. */
fun View.withText(text: String): View = find { it is TextView && it.isShown && it.text.toString() == text }
    ?: error("No \"$text\" in ${texts(this)}")

fun View.find(match: (View) -> Boolean): View? = if (match(this)) this
else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

/** The first fragment of type [T] anywhere in the activity. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T? = allFragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** Waits for the fragment of type [T] with a view. */
inline fun <reified T : Fragment> FragmentActivity.shown(): T {
    waitUntil { nextFrame(); fragment<T>()?.view?.isShown == true }
    return fragment<T>()!!
}

/**
 * A person's pull down on [layout] from its top: the spinner starts, and the refresh listener runs
 * as it does when the spinner's animation ends (Robolectric draws no animation frames).
 */
fun pullToRefresh(layout: SwipeRefreshLayout) {
    var t = SystemClock.uptimeMillis()
    fun send(action: Int, y: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, layout.width / 2f, y, 0).also { t += 20 })
    send(MotionEvent.ACTION_DOWN, 10f)
    (1..10).forEach { send(MotionEvent.ACTION_MOVE, 10f + it * 60) }
    send(MotionEvent.ACTION_UP, 610f)
    check(layout.isRefreshing)
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as OnRefreshListener).onRefresh()
}

/** Waits until [view] shows all of [wanted]; on a timeout, says what it shows. */
fun waitForTexts(view: View, vararg wanted: String) {
    runCatching { waitUntil { nextFrame(); texts(view).containsAll(wanted.toList()) } }
        .onFailure { throw AssertionError("${wanted.toList()} not among ${texts(view)}") }
}

/** Waits until [actual] gives [expected]; on a timeout, says what it gives. */
fun <T> waitForValue(expected: T, actual: () -> T) {
    runCatching { waitUntil { nextFrame(); actual() == expected } }.onFailure { throw AssertionError("expected $expected, got ${actual()}") }
}

/** Lets 17 ms pass, so that what waits for the next frame (a layout pass) runs. */
fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
