/*
 * Runs the insights flow inside the main screen under Robolectric with native graphics, against
 * the ServerRule's server. Time is driven by hand: the choreographer is paused, and passTime idles
 * the main looper, so the story's page timer moves only when the test lets time pass. The touch
 * helper sends down and up events to the left or right half of the story view, which is how the
 * test steps forward, steps back or holds a page. The expected page order is built from which
 * parts of the server's weekly summary are not null.
 */
package com.braribex.android.overview

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.api
import com.braribex.android.currentDestination
import com.braribex.android.tap
import com.braribex.android.ui.main.insights.InsightsHomeFragment
import com.braribex.android.ui.main.insights.InsightsStoriesFragment
import com.braribex.android.utils.formatter.INSIGHT_MONTH_FORMATTER
import com.braribex.android.waitForTexts
import com.braribex.android.waitUntil
import java.time.Duration
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsightsJobsTest {

    @get:Rule
    val serverRule = ServerRule()

    /**
     * Advances the paused main looper by the given number of milliseconds.
     */
    private fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets time pass, up to [ms], until [done]; whether it came. */
    private fun passUntil(ms: Long, done: () -> Boolean) = (0 until ms / 100).any { passTime(100); done() }

    /** A tap on the left or right half of [view], or a hold for [holdMs] during which [whileHeld] runs. */
    private fun touch(view: View, right: Boolean, holdMs: Long = 0, whileHeld: () -> Unit = {}) {
        val t = SystemClock.uptimeMillis()
        // A touch at 75% of the width counts as right and 25% as left; on a 400 px wide view that
        // is x = 300 or x = 100.
        val x = view.width * if (right) 0.75f else 0.25f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.height / 2f, 0))
        whileHeld()
        // The up event below is stamped t + holdMs, so the view sees a press that lasted holdMs.
        Thread.sleep(holdMs)
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + holdMs, MotionEvent.ACTION_UP, x, view.height / 2f, 0))
        // Only a plain tap idles afterwards; after a hold the caller checks the page immediately.
        if (holdMs == 0L) passTime(20)
    }

    @Test
    fun `the insights story from its deep link - period, stepper pages, tap, hold, replay`() {
        ShadowChoreographer.setPaused(true) // frames (and the story's timer) move only as the test lets time pass
        // The block runs before the activity opens, so the budget is already on the server when
        // the summary is built.
        val activity = serverRule.mainWithAccount(deepLink = "inflow://links/insights/weekly") {
            api("PUT", "v1/budgets", """{"startDay": 1, "targets": [{"category": "Food", "limit": 9000000}]}""")
        }
        waitUntil { activity.currentDestination() == R.id.insightsHomeFragment }
        val home = activity.shown<InsightsHomeFragment>().requireView()
        val summary = api("GET", "v1/finances/summary?type=weekly").asJsonObject
        val range = summary["range"].asJsonObject
        // Formats the summary range's start and end and joins them with " - ", giving the period
        // text the home screen should show.
        val period = listOf("start", "end").joinToString(" - ") { INSIGHT_MONTH_FORMATTER.format(Date.from(Instant.parse(range[it].asString))) }
        waitForTexts(home, period)
        waitUntil { home.findViewById<View>(R.id.next_button).isShown }
        home.findViewById<View>(R.id.next_button).performClick()
        waitUntil { activity.currentDestination() == R.id.insightsStoriesFragment }

        val story = activity.shown<InsightsStoriesFragment>().requireView()
        // Reads the current destination from the stepper's nested NavHostFragment, which is the
        // page on show.
        val page = { (activity.fragment<InsightsStoriesFragment>()!!.childFragmentManager.findFragmentById(R.id.frame_stepper) as NavHostFragment).navController.currentDestination?.id }
        passTime(20)
        // a page for each part the summary has, in this order, and the end
        val expected = listOf(
            "overview" to R.id.overview_destination, "highestDebit" to R.id.debit_destination, "highestCategory" to R.id.category_destination,
            "highestCredit" to R.id.credit_destination, "budget" to R.id.budget_destination
        ).filter { summary[it.first]?.isJsonNull == false }.map { it.second } + R.id.end_destination
        val order = mutableListOf(page())
        // Pressing right one time fewer than the number of pages walks from the first page to the
        // end; for example, three parts plus the end make four pages and need three taps.
        repeat(expected.size - 1) { touch(story, right = true); order += page() }
        assertEquals(expected, order)
        touch(story, right = false)
        // A left tap from the end goes back one page.
        assertEquals(expected[expected.size - 2], page())

        touch(story, right = true, holdMs = 600) { // held: the story stands still, and letting go takes no step
            // Six seconds is longer than a page's five, yet the page does not move while it is
            // held.
            passTime(6000)
            assertEquals(expected[expected.size - 2], page())
        }
        assertEquals(expected[expected.size - 2], page())
        assertTrue(passUntil(6000) { page() == R.id.end_destination }) // the page's five seconds run out
        assertFalse(story.findViewById<View>(R.id.replay_holder).isShown)
        assertTrue(passUntil(6000) { story.findViewById<View>(R.id.replay_holder).isShown }) // and the end's

        // Replay restarts the story from the overview page and hides the replay control.
        story.tap(activity.getString(R.string.replay_action))
        passTime(20)
        assertEquals(R.id.overview_destination, page())
        assertFalse(story.findViewById<View>(R.id.replay_holder).isShown)
    }

    @Test
    fun `a deep link that leads to no screen leaves the app on its Overview`() {
        val activity = serverRule.mainWithAccount(deepLink = "inflow://links/nowhere")
        // An unknown deep link leaves the app on the Overview tab.
        waitUntil { activity.currentDestination() == R.id.overview_fragment }
    }
}
