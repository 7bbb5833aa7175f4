/*
 * Checks the main screen's Overview tab under Robolectric with native graphics, against the
 * ServerRule's server. It covers the cash-flow card for each period and its details chart, the
 * link-account button, the dashboard's cards and refresh, the ad's in-app web page, and a custom
 * date range. Expected amounts come from cashFlow for a filter window and are compared as
 * formatted texts on screen. pickRange works the DateFiltersFragment calendar by computing each
 * day's adapter position, scrolling to it and clicking it.
 */
package com.braribex.android.overview

import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.currentDestination
import com.braribex.android.model.TransactionFilterWindow.WindowThisMonth
import com.braribex.android.model.TransactionFilterWindow.WindowThisWeek
import com.braribex.android.ui.main.barchart.SpendingBarChartFragment
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewDetailsFragment
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewFragment
import com.braribex.android.waitUntil
import com.braribex.android.ui.main.overview.OverviewFragment
import com.braribex.android.ui.main.webview.WebViewFragment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.model.TransactionFilterWindow.WindowCustom
import com.braribex.android.ui.filters.DateFiltersFragment
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import com.braribex.android.utils.formatter.formatFilterDateRange
import com.braribex.android.utils.formatter.makeCalendarPair
import com.braribex.android.api
import com.braribex.android.tap
import com.braribex.android.waitForTexts
import com.braribex.android.textsIn
import com.braribex.android.pullToRefresh
import com.braribex.android.transactions.Api
import com.braribex.android.transactions.date
import com.braribex.android.transactions.isDebit
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import android.webkit.WebView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OverviewJobsTest {

    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun `cash in and out for a period, then the cash-flow details with the bar chart`() {
        val activity = serverRule.mainWithAccount()
        val card = activity.shown<AccountsOverviewFragment>().requireView()
        // cashFlow gives the money out and the money in as already formatted texts.
        val (weekOut, weekIn) = cashFlow(WindowThisWeek)
        waitForTexts(card, weekOut, weekIn)

        // Tapping the period label switches the card's figures to this month.
        card.tap(activity.getString(R.string.filter_this_month))
        val (monthOut, monthIn) = cashFlow(WindowThisMonth)
        waitForTexts(card, monthOut, monthIn)

        card.findViewById<View>(R.id.btnNext).performClick()
        waitUntil { activity.currentDestination() == R.id.navigation_accounts_overview_details }
        val details = activity.shown<AccountsOverviewDetailsFragment>().requireView()
        waitForTexts(details, monthOut, monthIn)
        val chart = activity.shown<SpendingBarChartFragment>().requireView().findViewById<BarChart>(R.id.cash_flow_bar_chart)
        waitUntil { chart.data != null }
        val bars = chart.data.dataSets.single()
        // The chart's single data set has the money out first and the money in second; formatting
        // each bar's y value lets it be compared with the card's texts.
        assertEquals(listOf(monthOut, monthIn), (0..1).map { CurrencyFormatUtils.formatAmount(bars.getEntryForIndex(it).y.toDouble()) })
    }

    @Test
    fun `with no linked account the card's link button goes to the Accounts tab`() {
        val activity = serverRule.mainWithAccount(linked = false)
        val card = activity.shown<AccountsOverviewFragment>().requireView()
        // With no account linked, the card shows the link button instead of figures.
        waitUntil { card.findViewById<View>(R.id.btn_link_bank_account).isShown }
        card.tap(activity.getString(R.string.link_account_action))
        waitUntil { activity.currentDestination() == R.id.accounts_fragment }
        // The bottom navigation must also highlight the Accounts tab, not just show its screen.
        assertEquals(R.id.navigation_accounts, activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test
    fun `the Overview dashboard shows the sync times and its cards, and pull to refresh fetches again`() {
        val activity = serverRule.mainWithAccount()
        val overview = activity.shown<OverviewFragment>().requireView()
        waitForTexts(overview, "Last synced Today · Next sync Tomorrow", activity.getString(R.string.no_budget_text))
        assertFalse(overview.findViewById<View>(R.id.re_auth_accounts_tag).isShown)
        assertTrue(overview.findViewById<View>(R.id.sort_transactions_card).isShown)
        waitUntil { overview.findViewById<View>(R.id.ad_card).isShown }

        // A budget added on the server shows only after pull to refresh. Its limit of 9000000
        // appears as ₦90,000.00, so amounts are in hundredths.
        api("PUT", "v1/budgets", """{"startDay": 1, "targets": [{"category": "Food", "limit": 9000000}]}""")
        pullToRefresh(overview.findViewById(R.id.refresh_layout))
        waitForTexts(overview, "₦90,000.00")
        assertFalse(activity.getString(R.string.no_budget_text) in textsIn(overview))

        overview.tap(activity.getString(R.string.sort_now_action))
        waitUntil { activity.currentDestination() == R.id.dailyTransactionSortingFragment }
    }

    @Test
    fun `with no budget the budget card leads to creating one`() {
        val activity = serverRule.mainWithAccount()
        val overview = activity.shown<OverviewFragment>().requireView()
        waitForTexts(overview, activity.getString(R.string.create_budget_action))
        overview.tap(activity.getString(R.string.create_budget_action))
        waitUntil { activity.currentDestination() == R.id.tracking_fragment }
    }

    @Test
    fun `the ad card opens its link, a web page inside the app`() {
        val activity = serverRule.mainWithAccount()
        val overview = activity.shown<OverviewFragment>().requireView()
        val ad = overview.findViewById<View>(R.id.ad_card)
        waitUntil { ad.isShown }
        ad.performClick()
        waitUntil { activity.currentDestination() == R.id.navigation_webview }
        val page = activity.shown<WebViewFragment>().requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("https://inflow.example/budgets", shadowOf(page).lastLoadedUrl)

        // a link to anything but an https page loads nothing
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(Uri.parse("inflow://links/webview?url=javascript%3Adocument.write(1)"))
        // Waits until a new WebView has replaced the old one, which means the new destination's
        // fragment is showing.
        waitUntil { activity.fragment<WebViewFragment>()?.view?.findViewById<WebView>(R.id.web_view) != page }
        // A null last URL means the new page loaded nothing.
        assertNull(shadowOf(activity.shown<WebViewFragment>().requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun `a custom date range picked in DateFiltersFragment filters the figures, cancelling leaves them`() {
        val activity = serverRule.mainWithAccount()
        val card = activity.shown<AccountsOverviewFragment>().requireView()
        val week = cashFlow(WindowThisWeek)
        waitForTexts(card, week.first, week.second)

        val today = LocalDate.now()
        // the range ends on a day with spending: all of that day counts
        val all = Api.transactions()
        fun day(t: JsonObject) = LocalDate.ofInstant(t.date(), ZoneOffset.UTC)
        // The first debit day in list order that is at least five days before today.
        val end = all.filter { it.isDebit() }.map(::day).first { it <= today.minusDays(5) }
        // The range is inclusive, so it covers 16 days ending on that spending day.
        val start = end.minusDays(15)
        card.tap(activity.getString(R.string.filter_custom))
        pickRange(activity.shown<DateFiltersFragment>(), start, end, apply = true)
        // makeCalendarPair turns the two dates into the pair that both WindowCustom and the range
        // label use.
        val range = makeCalendarPair(start, end)
        val custom = cashFlow(WindowCustom(range.first, range.second))
        waitForTexts(card, custom.first, custom.second, formatFilterDateRange(range.first, range.second))
        // Sums the debits of every transaction whose UTC day falls within start..end, divided by
        // 100 because amounts are in hundredths, and checks the result against the card.
        assertEquals(CurrencyFormatUtils.formatAmount(all.filter { day(it) in start..end }.sumOf { it["debit"].asDouble } / 100), custom.first)

        card.tap(formatFilterDateRange(range.first, range.second))
        // Cancelling the new range closes the picker, and the card keeps the custom figures.
        pickRange(activity.shown<DateFiltersFragment>(), today.minusDays(2), today, apply = false)
        waitUntil { activity.fragment<DateFiltersFragment>() == null }
        waitForTexts(card, custom.first, custom.second)
    }

    /** Taps [start] and [end] in the picker's calendar, then Apply or Cancel. */
    private fun pickRange(picker: DateFiltersFragment, start: LocalDate, end: LocalDate, apply: Boolean) {
        val view = picker.requireView()
        val days = view.findViewById<RecyclerView>(R.id.calendar_days)
        for (day in listOf(start, end)) {
            // the calendar lists the last 12 months, each a header, blanks to its Monday-based start, then its days
            val months = (11 downTo 0).map { YearMonth.now().minusMonths(it.toLong()) }
            // Each earlier month takes a header, dayOfWeek − 1 blanks and its days. A 30-day month
            // starting on a Wednesday (value 3) uses 1 + 2 + 30 = 33 slots, and the 10th of that
            // month sits at offset 1 + 2 + 9 = 12 within it.
            val position = months.takeWhile { it < YearMonth.from(day) }.sumOf { 1 + it.atDay(1).dayOfWeek.value - 1 + it.lengthOfMonth() } +
                1 + day.withDayOfMonth(1).dayOfWeek.value - 1 + day.dayOfMonth - 1
            days.scrollToPosition(position)
            // Scrolling binds the row later, so the test waits for its view holder before
            // clicking.
            waitUntil { days.findViewHolderForAdapterPosition(position) != null }
            days.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        val fmt = DateTimeFormatter.ofPattern("dd MMM yyyy")
        // Both taps should appear in the range label as dd MMM yyyy - dd MMM yyyy.
        assertEquals("${start.format(fmt)} - ${end.format(fmt)}", view.findViewById<TextView>(R.id.selected_range).text.toString())
        view.tap(activity(picker).getString(if (apply) R.string.date_filters_apply else R.string.date_filters_cancel))
    }

    private fun activity(f: androidx.fragment.app.Fragment) = f.requireActivity()
}
