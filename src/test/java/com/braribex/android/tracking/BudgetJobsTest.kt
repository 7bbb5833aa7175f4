/*
 * Drives the budget screens end to end through MainActivity against the ServerRule backend,
 * seeding budgets through the api helper and comparing what the screens show with what the server
 * returns. seedBudget and busiest set up a budget whose period covers the linked user's spending;
 * the overspent and category tests read the budget back to work out expected amounts. The creation
 * test taps through intro, category limits and start day, then checks the stored budget. Server
 * amounts are in minor units and are divided by 100 before formatting.
 */
package com.braribex.android.tracking

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.currentDestination
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.signedInUser
import com.braribex.android.textsOnScreen
import com.braribex.android.ui.views.budget.BudgetBannerView
import com.braribex.android.utils.formatter.CurrencyFormatUtils.formatAmount
import com.braribex.android.utils.ext.dayOfMonth
import com.braribex.android.overview.waitForValue
import com.braribex.android.waitUntil
import com.braribex.android.api
import com.braribex.android.tap
import com.braribex.android.waitForTexts
import com.braribex.android.shownText
import com.braribex.android.linkedUser
import java.net.URLEncoder
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** This month's budget, creating it, one budget category. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BudgetJobsTest {

    @get:Rule
    val serverRule = ServerRule()

    /** A budget period of four weeks or more, so the linked account's spending falls in it. */
    private fun seedBudget(vararg limits: Pair<String, Int>) {
        val today = LocalDate.now(ZoneOffset.UTC)
        // The start day is tomorrow's day of month while today is before the 28th, otherwise 1: on
        // the 15th it is 16, on the 27th it is 28, and from the 28th on it is 1.
        val startDay = if (today.dayOfMonth < 28) today.dayOfMonth + 1 else 1
        // Each pair becomes one target object; with no pairs the targets array is empty, which
        // busiest relies on to get the period dates alone.
        val targets = limits.joinToString(",") { (c, l) -> """{"category":"$c","limit":$l}""" }
        api("PUT", "v1/budgets", """{"startDay":$startDay,"targets":[$targets]}""")
    }

    /** The [n] categories with the most spending in the budget period (of [seedBudget]) before its last day. */
    private fun busiest(n: Int): List<String> {
        // An empty budget is seeded only so its from and to dates can be read back.
        seedBudget()
        val budget = api("GET", "v1/budgets").asJsonObject
        // Debits in the period, leaving out the Uncategorized type, are counted per transaction
        // type and ranked by that count rather than by summed amount; limit=1000 caps how many are
        // fetched.
        return api("GET", "v1/finances/transactions?after=${budget["from"].asString}&before=${budget["to"].asString}&limit=1000")
            .asJsonObject["transactions"].asJsonArray.map { it.asJsonObject }
            .filter { it["debit"].asDouble > 0 && it["transactionType"].asString != "Uncategorized" }
            .groupingBy { it["transactionType"].asString }.eachCount().entries.sortedByDescending { it.value }.take(n).map { it.key }
    }

    /**
     * Formats an ISO date as the short month name in the default locale followed by dayOfMonth's
     * rendering of the day, the form the period line on screen is compared with.
     */
    private fun day(iso: String) = LocalDate.parse(iso).let { "${it.format(DateTimeFormatter.ofPattern("MMM", Locale.getDefault()))} ${dayOfMonth(it.dayOfMonth)}" }

    /** The list row (RecyclerView item) that shows [text]. */
    private fun View.rowOf(text: String): View {
        var v: View = shownText(text)!!
        // Climbs from the matching text view until its parent is the RecyclerView, so the returned
        // view is the whole row and its buttons and fields can be found in it.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    fun `the banner and targets of this month's budget, overspent`() {
        serverRule.linkedUser()
        val (a, b) = busiest(2)
        // Limits of 100 minor units each give a total limit of 2.00 and 1.00 per target, both
        // below the spending checked next.
        seedBudget(a to 100, b to 100)
        val budget = api("GET", "v1/budgets").asJsonObject
        // currentValue is in minor units, so the summed values divided by 100 give the amount
        // spent shown on the banner.
        val spent = budget["targets"].asJsonArray.sumOf { it.asJsonObject["currentValue"].asDouble } / 100
        assertTrue(spent > 2.0)

        val activity = openTracking()
        activity.waitForTexts(a, b)
        val texts = activity.textsOnScreen()
        // spent, limit, "left to spend" clamped at 0, period, status
        assertTrue(texts.containsAll(listOf(formatAmount(spent), formatAmount(2.0), "Left to spend", "Over budget")))
        assertTrue("${day(budget["from"].asString)} - ${day(budget["to"].asString)}" in texts)
        val banner = activity.findViewById<BudgetBannerView>(R.id.budget_banner)
        assertEquals(formatAmount(0.0), banner.findViewById<android.widget.TextView>(R.id.left_to_spend_value).text.toString())
        // spent above the limit: the progress passes 100 %, a full bar
        assertEquals(100, banner.findViewById<ProgressBar>(R.id.budget_progress).progress)
        // each target: its limit, nothing left, the over-limit note
        assertEquals(2, texts.count { it == "You have spent more than your budget." })
        // Each target's limit of 100 minor units shows as 1.00, once per target.
        assertEquals(2, texts.count { it == formatAmount(1.0) })
    }

    @Test
    fun `creating the budget from the empty state, with the intro, steps, typed amount and start day`() {
        serverRule.signedInUser()
        val activity = openTracking()
        activity.waitForTexts("You have no budget yet.")
        activity.tap("Create a budget")
        waitUntil { activity.currentDestination() == R.id.budget_intro_fragment }
        // The seen flag must already be stored once the intro is reached.
        assertTrue(SettingsPref(CoreSharedPrefManager(activity)).hasSeenBudgetIntro)
        activity.tap("Create a budget")
        waitUntil { activity.currentDestination() == R.id.create_budget_fragment }
        activity.waitForTexts("Food", "Transport", "Shopping")
        val list = activity.findViewById<View>(R.id.budget_categories)

        fun food() = list.rowOf("Food").findViewById<android.widget.TextView>(R.id.budget_limit).text.toString()
        list.rowOf("Food").tap("+")
        // Each plus adds 500 and each minus takes 500 away: 0, 500, 1000, then back to 500.
        waitUntil { food() == formatAmount(500.0) }
        list.rowOf("Food").tap("+")
        waitUntil { food() == formatAmount(1000.0) }
        list.rowOf("Food").tap("−")
        waitUntil { food() == formatAmount(500.0) }
        // typed in currency units
        val transport = list.rowOf("Transport")
        transport.tap(formatAmount(0.0))
        transport.findViewById<EditText>(R.id.budget_limit_input).apply { setText("1234.5"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // 1234.5 for Transport plus Food's 500 makes the total 1734.5.
        activity.waitForTexts(formatAmount(1234.5), formatAmount(1734.5))

        activity.tap(activity.getString(R.string.action_next))
        waitUntil { activity.currentDestination() == R.id.setBudgetDateFragment }
        activity.findViewById<View>(R.id.days).tap("5")
        activity.waitForTexts("Your budget starts on the 5th of every month", formatAmount(1734.5))
        activity.tap("Create a budget")

        waitUntil { activity.currentDestination() == R.id.tracking_fragment }
        activity.waitForTexts("Food", "Transport", formatAmount(1734.5))
        // Stored limits are in minor units: Food's 500 is 50_000 and Transport's 1234.5 is
        // 123_450.
        val stored = api("GET", "v1/budgets").asJsonObject
        assertEquals(5, stored["startDay"].asInt)
        // only the limits above 1 are sent
        assertEquals(mapOf("Food" to 50_000.0, "Transport" to 123_450.0),
            stored["targets"].asJsonArray.associate { it.asJsonObject["category"].asString to it.asJsonObject["limit"].asDouble })
    }

    @Test
    fun `one budget category, its banner and the period's transactions in it`() {
        serverRule.linkedUser()
        val category = busiest(1).single()
        // The huge limit keeps this category far under budget; divided by 100 it shows as
        // 1_000_000.0, and the amount left is that minus spent.
        seedBudget(category to 100_000_000, "Travel" to 100)
        val budget = api("GET", "v1/budgets").asJsonObject
        val spent = budget["targets"].asJsonArray.map { it.asJsonObject }.first { it["category"].asString == category }["currentValue"].asDouble / 100
        val from = budget["from"].asString
        val to = budget["to"].asString
        // Transactions in the category from the period start, at most 100; the category name is
        // URL-encoded because it can hold spaces or symbols.
        val inCategory = api("GET", "v1/finances/transactions?category=${URLEncoder.encode(category, "UTF-8")}&after=$from&limit=100")
            .asJsonObject["transactions"].asJsonArray.map { it.asJsonObject }
        // ISO timestamps compare as strings in time order, so comparing against the last day at
        // 23:59:59Z keeps every transaction up to the end of that day. Rows get the leading "- "
        // the list shows and are sorted, so their order on screen does not matter.
        fun rows(until: String) = inCategory.filter { it["transactionInitDate"].asString < until }
            .map { "- " + formatAmount(it["debit"].asDouble / 100) }.sorted()

        val activity = openTracking()
        activity.tap(category)
        waitUntil { activity.currentDestination() == R.id.budget_details_fragment }
        activity.waitForTexts(category, formatAmount(spent), formatAmount(1_000_000.0), formatAmount(1_000_000.0 - spent))
        // the period's transactions in the category, all of its last day included
        waitForValue(rows("${to}T23:59:59Z")) { activity.textsOnScreen().filter { it.startsWith("- ₦") }.sorted() }
    }
}
