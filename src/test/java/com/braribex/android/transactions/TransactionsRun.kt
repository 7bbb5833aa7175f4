package com.braribex.android.transactions

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.R
import com.braribex.android.api
import com.braribex.android.currentDestination
import com.braribex.android.ui.commons.adapters.transaction.TransactionsAdapter
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.waitUntil
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** MainActivity for the signed-in user, on its start tab. */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    .also { a -> waitUntil { a.currentDestination() == R.id.overview_fragment } }

/** The stand-in's data, as the signed-in user sees it. */
object Api {
    /** All transactions, newest first, optionally those of the last [window] only. */
    fun transactions(window: ZonedDateTime? = null, query: String = ""): List<JsonObject> =
        api("GET", "v1/finances/transactions?limit=10000$query").asJsonObject["transactions"].asJsonArray
            .map { it.asJsonObject }.filter { window == null || it.date() >= window.toInstant() }

    fun transaction(id: String) = transactions().single { it.str("_id") == id }

    fun customCategories() = api("GET", "v1/finances/transactions/types").asJsonArray.map { it.asJsonObject }
        .filter { it["isCustom"].asBoolean }.map { it.str("type") }

    fun createCategory(name: String) = api("PUT", "v1/finances/transactions/types", """{"name":"$name","icon":"🎁","color":"#FF8A65"}""")

    fun sort(id: String, category: String) = api("POST", "v1/finances/transactions/$id?maybeName=$category", "{}")
}

fun JsonObject.str(key: String): String = this[key].asString
fun JsonObject.date(): Instant = Instant.parse(str("transactionInitDate"))
fun JsonObject.isDebit() = this["debit"].asDouble > 0

/** The amount as a list row and the details sheet show it. */
fun JsonObject.amountText() = if (isDebit()) "- ₦%,.2f".format(this["debit"].asDouble / 100) else "+ ₦%,.2f".format(this["credit"].asDouble / 100)

fun weekAgo(): ZonedDateTime = ZonedDateTime.now().minusDays(7)
fun monthsAgo(n: Long): ZonedDateTime = ZonedDateTime.now().minusMonths(n)

/** The view of the main screen's current destination. */
fun FragmentActivity.screen(): View =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()

/** The dialog fragment of [type] that shows now, anywhere in the activity. */
fun <T : DialogFragment> FragmentActivity.dialogOf(type: Class<T>): T? {
    fun find(fragments: List<Fragment>): T? {
        fragments.forEach { f -> if (type.isInstance(f) && f.isResumed) return type.cast(f); find(f.childFragmentManager.fragments)?.let { return it } }
        return null
    }
    return find(supportFragmentManager.fragments)
}

fun <T : DialogFragment> FragmentActivity.waitForDialog(type: Class<T>): T {
    waitUntil { dialogOf(type) != null }
    return dialogOf(type)!!
}

fun DialogFragment.root(): View = requireDialog().window!!.decorView

/** The transaction rows of the list under [root] (headers left out), or null while none is set up. */
fun listRows(root: View): Int? = (root.findViewById<RecyclerView>(R.id.transactions_list)?.adapter as? TransactionsAdapter)
    ?.let { a -> (0 until a.getSectionCount()).sumOf { a.getItemCount(it) } }

/** Lets the main looper's clock run on (debounced input waits on it). */
fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
