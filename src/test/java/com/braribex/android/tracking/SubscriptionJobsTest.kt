/*
 * Exercises the subscription page of Tracking and the upcoming-subscriptions card on Overview
 * against the ServerRule backend. Subscriptions are created directly through the v2 API with
 * addSub and read back with subs. The UI is driven through openSubscriptions and pickInSheet,
 * which handles the selection bottom sheets in the add flow. Each test compares what the screens
 * show with server values, with amounts in minor units divided by 100 for display.
 */
package com.braribex.android.tracking

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.api
import com.braribex.android.currentDestination
import com.braribex.android.pullToRefresh
import com.braribex.android.shownText
import com.braribex.android.signedInUser
import com.braribex.android.tap
import com.braribex.android.textsOnScreen
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.utils.formatter.CurrencyFormatUtils.formatAmount
import com.braribex.android.waitForTexts
import com.braribex.android.waitUntil
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Tracked subscriptions, managing one, the upcoming ones on Overview. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionJobsTest {

    @get:Rule
    val serverRule = ServerRule()

    /**
     * Builds the POST body by string templating: merchantIcon is added only when icon is given,
     * and month goes into dueDate only when set, so monthly and weekly subscriptions send just a
     * day. value is in minor units, so 440_000 is 4400.00.
     */
    private fun addSub(merchant: String, currency: String, value: Int, period: String, day: Int, month: Int? = null, icon: String? = null) =
        api("POST", "v2/finances/subscriptions", """{"merchant":"$merchant","period":"$period",${icon?.let { """"merchantIcon":"$it",""" } ?: ""}
            "amount":{"currencyCode":"$currency","value":$value},"dueDate":{"day":"$day"${month?.let { ""","month":"$it"""" } ?: ""}}}""")

    private fun subs(): List<JsonObject> =
        api("GET", "v1/finances/subscriptions?listType=").asJsonObject["subscriptions"].asJsonArray.map { it.asJsonObject }

    /** Taps [text] in the bottom sheet on top, scrolling its list to it as a person would. */
    private fun pickInSheet(text: String) {
        // Waits until the newest dialog has a selection list with at least one item, because the
        // sheet and its adapter fill in after the tap that opened it.
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<RecyclerView>(R.id.rv_selection_items)?.adapter?.itemCount ?: 0 > 0 }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val list = sheet.findViewById<RecyclerView>(R.id.rv_selection_items)
        // Scrolls one position at a time until the text is rendered, stopping after the last item;
        // the tap below is made either way.
        for (i in 0 until list.adapter!!.itemCount) {
            if (sheet.shownText(text) != null) break
            list.scrollToPosition(i)
            waitUntil { true }
        }
        sheet.tap(text)
    }

    private fun Activity.field(id: Int) = findViewById<EditText>(id)

    /**
     * Opens Tracking and switches to the subscriptions page, child 1 of the flipper; child 0 holds
     * budgets.
     */
    private fun openSubscriptions(): MainActivity = openTracking().apply {
        tap("Subscriptions")
        waitUntil { findViewById<ViewFlipper>(R.id.tracking_flipper).displayedChild == 1 }
    }

    @Test
    fun `tracked subscriptions with their totals per currency, and the empty state`() {
        serverRule.signedInUser()
        openSubscriptions().apply {
            waitForTexts("Keep track of what you pay for every month.", "Add a subscription")
            // Finished so the next openSubscriptions starts a new activity that loads the
            // subscriptions added below.
            finish()
        }
        addSub("Netflix", "NGN", 440_000, "MONTH", 5)
        addSub("Spotify", "NGN", 190_050, "MONTH", 20)
        addSub("iCloud", "USD", 299, "MONTH", 1)
        // Months are sent zero-based: month 5 is expected as June in the due text checked below.
        addSub("YouTube Premium", "USD", 1_199, "YEAR", 3, 5)

        val activity = openSubscriptions()
        // The dollar total expected next is 2.99 plus the yearly 11.99, added unscaled; the naira
        // one is 4400.00 plus 1900.50.
        activity.waitForTexts("Netflix", "Spotify", "iCloud", "YouTube Premium", formatAmount(4400.0), formatAmount(2.99, "$"))
        // totals in whole units: ₦6,300.50 and $14.98
        activity.waitForTexts("Total per month", formatAmount(6300, "₦"), formatAmount(14, "$"), "Due monthly, 20th", "Due yearly, June 3rd")
        activity.finish()

        // a custom one (no known merchant) shows its emoji
        addSub("Gym membership", "NGN", 250_000, "WEEK", 2, icon = "🏋️")
        // Weekly day 2 is expected as Monday, matching the Sunday-to-Saturday list with Sunday as
        // day 1.
        openSubscriptions().waitForTexts("Gym membership", "🏋️", "Due weekly, Monday")
    }

    @Test
    fun `adding, editing and deleting a subscription, each page refusing empty fields`() {
        serverRule.signedInUser()
        val activity = openSubscriptions()
        activity.tap("Add a subscription")
        waitUntil { activity.currentDestination() == R.id.manage_subscription_fragment }
        val next = activity.findViewById<View>(R.id.btnNext)
        val save = activity.findViewById<View>(R.id.btnAddSubscription)
        // Next stays disabled until merchant, currency and amount are all set.
        assertFalse(next.isEnabled)

        activity.field(R.id.etSubscription).performClick()
        pickInSheet("Spotify")
        activity.field(R.id.etSubscriptionCurrency).performClick()
        pickInSheet("NGN")
        waitUntil { true }
        assertFalse(next.isEnabled)
        activity.field(R.id.etSubscriptionAmount).setText("290000")
        waitUntil { next.isEnabled }
        // The typed 290000 is read as minor units and reformatted in place as 2900.00.
        assertEquals(formatAmount(2900.0), activity.field(R.id.etSubscriptionAmount).text.toString())
        activity.tap("Next")

        // weekly: the days offered are Sunday to Saturday, no blank row
        activity.field(R.id.etSubscriptionRecurringFrequency).performClick()
        pickInSheet("Weekly")
        // The frequency sheet is kept so the wait below can tell when a different sheet, the
        // due-day one, has opened.
        val frequencies = ShadowDialog.getLatestDialog()
        activity.field(R.id.etDueDay).performClick()
        waitUntil { ShadowDialog.getLatestDialog() != frequencies }
        ShadowDialog.getLatestDialog().window!!.decorView.apply {
            waitForTexts(this, "Sunday", "Monday")
            assertEquals(7, findViewById<RecyclerView>(R.id.rv_selection_items).adapter!!.itemCount)
        }
        ShadowDialog.getLatestDialog().dismiss()

        activity.field(R.id.etSubscriptionRecurringFrequency).performClick()
        pickInSheet("Yearly")
        waitUntil { true }
        // Save is still disabled with only the frequency chosen.
        assertFalse(save.isEnabled)
        activity.field(R.id.etDueDay).performClick()
        pickInSheet("2nd")
        waitUntil { true }
        // yearly: refused until the month is given
        assertFalse(save.isEnabled)
        activity.field(R.id.etDueMonth).performClick()
        pickInSheet("March")
        waitUntil { save.isEnabled }
        activity.tap("Add a subscription")

        waitUntil { activity.currentDestination() == R.id.tracking_fragment }
        activity.waitForTexts("Spotify", formatAmount(2900.0), "Due yearly, March 2nd", "Total per month", formatAmount(2900, "₦"))
        val added = subs().single()
        // The API returns dueDate as day/month with a zero-based month, so the 2nd of March is
        // "2/2"; value comes back as 290000.
        assertEquals(listOf("Spotify", "YEAR", "2/2", "NGN", "290000"), listOf(added["merchant"].asString, added["period"].asString,
            added["dueDate"].asString, added["amount"].asJsonObject["currencyCode"].asString, added["amount"].asJsonObject["value"].asString))

        // edit the amount
        activity.tap("Spotify")
        waitUntil { activity.currentDestination() == R.id.manage_subscription_fragment }
        activity.waitForTexts("Spotify", "NGN", formatAmount(2900.0))
        activity.field(R.id.etSubscriptionAmount).setText("310000")
        activity.tap("Next")
        // The second page keeps the yearly due date when editing, and the button becomes Update
        // subscription.
        activity.waitForTexts("Yearly", "2nd", "March", "Update subscription")
        activity.tap("Update subscription")
        waitUntil { activity.currentDestination() == R.id.tracking_fragment }
        activity.waitForTexts("Spotify", formatAmount(3100.0))
        // The new amount is stored as typed in minor units, 3100.00 on screen.
        assertEquals(310_000, subs().single()["amount"].asJsonObject["value"].asInt)

        // delete
        activity.tap("Spotify")
        waitUntil { activity.currentDestination() == R.id.manage_subscription_fragment }
        activity.tap("Next")
        activity.tap("Delete subscription")
        waitUntil { activity.currentDestination() == R.id.tracking_fragment }
        activity.waitForTexts("Keep track of what you pay for every month.")
        assertFalse(activity.textsOnScreen().any { "Spotify" in it }) // the deleted row is gone too
        assertTrue(subs().isEmpty())
    }

    @Test
    fun `upcoming subscriptions on Overview and the links to Tracking`() {
        serverRule.signedInUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.currentDestination() == R.id.overview_fragment }
        val card = activity.findViewById<ViewGroup>(R.id.upcoming_subscriptions_fragment)
        waitUntil { card.findViewById<View>(R.id.no_subscriptions).isShown }

        // subscriptions added elsewhere show once Overview is pulled to refresh; only those due within a week
        val today = LocalDate.now(ZoneOffset.UTC)
        // Monthly due days are taken from 3 and 15 days ahead, so only the first falls within the
        // week the card shows; plusDays rolls into the next month when needed.
        addSub("Netflix", "NGN", 440_000, "MONTH", today.plusDays(3).dayOfMonth)
        addSub("DSTV", "NGN", 2_100_000, "MONTH", today.plusDays(15).dayOfMonth)
        pullToRefresh(activity.findViewById(R.id.refresh_layout))
        activity.waitForTexts("Netflix", formatAmount(4400.0))
        assertFalse("DSTV" in activity.textsOnScreen())

        // the budget card opens Tracking on its budgets
        activity.findViewById<View>(R.id.budget_overview_card).performClick()
        waitUntil { activity.currentDestination() == R.id.tracking_fragment }
        // The budget card lands on flipper child 0, the budgets page.
        assertEquals(0, activity.findViewById<ViewFlipper>(R.id.tracking_flipper).displayedChild)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentDestination() == R.id.overview_fragment }

        // the upcoming card opens Tracking on its subscriptions
        activity.findViewById<ViewGroup>(R.id.upcoming_subscriptions_fragment).getChildAt(0).performClick()
        waitUntil { activity.currentDestination() == R.id.tracking_fragment }
        waitUntil { activity.findViewById<ViewFlipper>(R.id.tracking_flipper).displayedChild == 1 }
        activity.waitForTexts("Netflix", "DSTV")
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentDestination() == R.id.overview_fragment }

        // an upcoming item opens it for editing
        activity.tap("Netflix")
        waitUntil { activity.currentDestination() == R.id.manage_subscription_fragment }
        activity.waitForTexts("Netflix", "NGN", formatAmount(4400.0), "Next")
    }
}
