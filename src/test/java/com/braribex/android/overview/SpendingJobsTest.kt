/*
 * Drives the spending screens on MainActivity against ServerRule's server: the top spending
 * categories card with its window filter, the full breakdown with its pie chart and sort order,
 * and one category's analysis sheet. Expected amounts are fetched from the same server through
 * api, using the app's own date filter and currency formatting, so the test compares what the
 * screens show with what the server reports instead of with fixed numbers. Native graphics mode
 * lets the lists and the chart lay out, and the phone-sized screen decides how many breakdown rows
 * are attached at once.
 */
package com.braribex.android.overview

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.api
import com.braribex.android.currentDestination
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.TransactionFilterWindow.WindowThisMonth
import com.braribex.android.model.TransactionFilterWindow.WindowThisWeek
import com.braribex.android.tap
import com.braribex.android.textsIn
import com.braribex.android.ui.main.overview.topspendingcategories.TopSpendingCategoriesFragment
import com.braribex.android.ui.main.spendingcategories.SpendingCategoriesFragment
import com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisFragment
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import com.braribex.android.utils.formatter.getTransactionStartEndDateFilter
import com.braribex.android.waitForTexts
import com.braribex.android.waitUntil
import com.github.mikephil.charting.charts.PieChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the breakdown's list sits below the chart
class SpendingJobsTest {

    @get:Rule
    val serverRule = ServerRule()

    /** Spending per category in [window] from the stand-in, largest first: name to amount as shown. */
    private fun spending(window: TransactionFilterWindow): List<Pair<String, String>> {
        // Uses the same after and before strings the app sends for this window.
        val (after, before) = getTransactionStartEndDateFilter(window)
        // Amounts arrive in kobo and are divided by 100 before formatting, so they match the naira
        // text the rows display.
        return api("GET", "v1/finances/transactions/distribution?after=$after&before=$before").asJsonArray
            .map { it.asJsonObject }
            .map { it["transactionType"].asString to CurrencyFormatUtils.formatAmount(it["totalDebit"].asDouble / 100) }
    }

    /**
     * Reads only the children currently attached to the RecyclerView, not the whole adapter, so
     * the result depends on what is laid out on screen.
     */
    private fun RecyclerView.column(id: Int): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun `top spending categories, then the breakdown with the pie chart sorted highest or lowest`() {
        val activity = serverRule.mainWithAccount()
        val card = activity.shown<TopSpendingCategoriesFragment>().requireView()
        val top = card.findViewById<RecyclerView>(R.id.spending_categories_list)
        // The card lists at most six categories, and this week's spending is its first content.
        waitForValue(spending(WindowThisWeek).take(6).map { it.second }) { top.column(R.id.transaction_amount) }
        card.tap(activity.getString(R.string.filter_this_month))
        val month = spending(WindowThisMonth)
        // After the month filter is tapped, the card must show the first six of the month's
        // categories.
        waitForValue(month.take(6).map { it.second }) { top.column(R.id.transaction_amount) }

        // The card's next button leads to the full breakdown.
        card.findViewById<View>(R.id.btnNext).performClick()
        waitUntil { activity.currentDestination() == R.id.navigation_spending_categories }
        val breakdown = activity.shown<SpendingCategoriesFragment>().requireView()
        val list = breakdown.findViewById<RecyclerView>(R.id.spending_categories)
        // the rows the list shows, highest first
        waitForValue(true) { list.childCount > 2 && list.column(R.id.transaction_amount) == month.map { it.second }.take(list.childCount) }
        val pie = breakdown.findViewById<PieChart>(R.id.spending_categories_pie_graph)
        waitUntil { pie.data != null }
        // The pie holds one data set with an entry for every category of the month, not just the
        // rows on screen.
        assertEquals(month.size, pie.data.dataSets.single().entryCount)

        // Tapping the current sort label opens a dialog of sort choices.
        breakdown.tap(activity.getString(R.string.highest_to_lowest))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the second choice; the checks that follow show that it reverses the list.
        dialog.listView.performItemClick(null, 1, 1)
        // Lowest first means the server's list reversed, cut to as many rows as are attached.
        val lowest = month.map { it.second }.reversed().take(list.childCount)
        waitForValue(lowest) { list.column(R.id.transaction_amount).also { list.scrollToPosition(0) } } // scrolled up to its top
        // The sort label now names the new order.
        assertTrue(textsIn(breakdown).contains(activity.getString(R.string.lowest_to_highest)))
    }

    @Test
    fun `one category's analysis with its spent-so-far and transactions`() {
        val activity = serverRule.mainWithAccount()
        val card = activity.shown<TopSpendingCategoriesFragment>().requireView()
        val top = card.findViewById<RecyclerView>(R.id.spending_categories_list)
        // Waits for the card's first load, as in the breakdown test, before changing its filter.
        waitForValue(spending(WindowThisWeek).take(6).map { it.second }) { top.column(R.id.transaction_amount) }
        card.tap(activity.getString(R.string.filter_this_month))
        // the fallback category (the stand-in's Uncategorized) is analysed without a category filter
        val (name, _) = spending(WindowThisMonth).first { it.first != "Uncategorized" }
        // Names are compared ignoring case, since the row may show the name in a different case
        // from the server.
        waitUntil { top.column(R.id.category_text).any { it.equals(name, ignoreCase = true) } }
        // The index is found among the attached rows, so the matching row must already be on
        // screen.
        top.getChildAt(top.column(R.id.category_text).indexOfFirst { it.equals(name, ignoreCase = true) }).performClick()

        val sheet = activity.shown<SpendingCategoryAnalysisFragment>().requireView()
        // Money out of the month for this one category is the spent-so-far figure; money in is not
        // used.
        val (spent, _) = cashFlow(WindowThisMonth, name)
        waitForTexts(sheet, spent)
        // The name label must hold exactly one text, and it must be this category.
        assertTrue(textsIn(sheet.findViewById(R.id.category_name)).single().equals(name, ignoreCase = true))
        val list = sheet.findViewById<View>(R.id.transaction_list_fragment)
        // Passes once any row in the sheet's transaction list shows an amount that begins with "-
        // ₦".
        waitUntil { textsIn(list).any { it.startsWith("- ₦") } }
    }
}
