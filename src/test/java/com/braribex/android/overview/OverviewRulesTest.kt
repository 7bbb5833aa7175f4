/*
 * Checks three pieces of overview logic without a server: how getTransactionStartEndDateFilter
 * turns each filter window into start and end strings, that the cash-flow, spending-breakdown and
 * bar-chart view models ignore a custom window that lacks either end, and how
 * StepperNavigationView orders its menu and steps through it. Repositories are replaced by
 * reflection proxies from fake, which record each call instead of reaching any data. Robolectric
 * with a plain Application supplies the context, resources and main looper that the view models
 * and the stepper need.
 */
package com.braribex.android.overview

import android.app.Application
import android.os.Looper
import com.braribex.android.R
import com.braribex.android.data.repositories.accounts.AccountsRepository
import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.TransactionFilterWindow.WindowCustom
import com.braribex.android.model.TransactionFilterWindow.WindowThisMonth
import com.braribex.android.model.TransactionFilterWindow.WindowThisQuarter
import com.braribex.android.model.TransactionFilterWindow.WindowThisWeek
import com.braribex.android.model.TransactionFilterWindow.WindowThisYear
import com.braribex.android.model.transaction.CashInflowModel
import com.braribex.android.ui.main.barchart.SpendingBarChartViewModel
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewViewModel
import com.braribex.android.ui.main.spendingcategories.SpendingCategoriesViewModel
import com.braribex.android.ui.views.fleetnavigation.StepperNavListener
import com.braribex.android.ui.views.fleetnavigation.StepperNavigationView
import com.braribex.android.utils.formatter.TRANSACTION_DATE_TIME_FORMAT
import com.braribex.android.utils.formatter.getTransactionStartEndDateFilter
import com.braribex.android.utils.formatter.makeCalendarPair
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverviewRulesTest {

    /**
     * Builds a java.lang.reflect.Proxy that implements interface T and sends every call, including
     * toString or equals, to answer with the method name and its arguments; a call without
     * arguments gets an empty array instead of null. T must be an interface, and answer must
     * return a value of the called method's return type, or the caller fails with a
     * ClassCastException.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    @Test
    fun `the preset windows run back a week, month, quarter or year from now, a custom one between its own dates`() {
        // Parses and formats with the app's own pattern, so both sides are compared at exactly the
        // precision the app writes.
        val format = SimpleDateFormat(TRANSACTION_DATE_TIME_FORMAT)
        // Each preset maps to the Calendar field and amount the start should lie before the end; a
        // quarter is three months back from now, not the start of a calendar quarter.
        val back = mapOf(WindowThisWeek to (Calendar.DATE to 7), WindowThisMonth to (Calendar.MONTH to 1),
            WindowThisQuarter to (Calendar.MONTH to 3), WindowThisYear to (Calendar.YEAR to 1))
        for ((window, period) in back) {
            // The pair becomes a list so that both ends can be parsed in one map and then
            // destructured.
            val (start, end) = getTransactionStartEndDateFilter(window).toList().map { format.parse(it)!! }
            // The end must be the current time, within five seconds.
            assertTrue(Math.abs(end.time - System.currentTimeMillis()) < 5_000)
            // The expected start is counted back from the parsed end, not from now, so time
            // passing between the two calls cannot shift it; Calendar clamps the day, so a month
            // back from 31 March 2024 is 29 February.
            val expected = Calendar.getInstance().apply { time = end; add(period.first, -period.second) }
            // Formatted strings are compared so that only the fields in the pattern count, and the
            // window's name labels any failure.
            assertEquals(window.toString(), format.format(expected.time), format.format(start))
        }
        // A custom window must give exactly its own two calendars, formatted, with no shift
        // applied.
        val (from, to) = makeCalendarPair(LocalDate.of(2024, 3, 1), LocalDate.of(2024, 3, 31))
        assertEquals(format.format(from.time) to format.format(to.time), getTransactionStartEndDateFilter(WindowCustom(from, to)))
        // The default zone is process-wide, so it is saved here and restored in finally even if
        // the assertion fails.
        val zone = TimeZone.getDefault()
        try { // west of UTC the picked days stay the days of the range
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
            // New York is behind UTC, so if the days were read after a shift from UTC midnight
            // they would come out a day early, as 29 and 30; the assertion requires 1 and 31.
            assertEquals(listOf(1, 31), makeCalendarPair(LocalDate.of(2024, 3, 1), LocalDate.of(2024, 3, 31)).toList().map { it.get(Calendar.DATE) })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun `a custom window without both ends is ignored by the cash flow, the chart and the breakdown`() {
        // Every repository call appends its last argument here, cast to a window; a call whose
        // last argument is not a window, or that has no arguments, fails the test.
        val fetched = mutableListOf<TransactionFilterWindow>()
        // fetchCashInflow gets one inflow of 1.0 in and 2.0 out, and every other method gets a
        // flow of an empty list.
        val transactions = fake<TransactionsRepository> { name, args ->
            fetched += args.last() as TransactionFilterWindow
            if (name == "fetchCashInflow") flowOf(CashInflowModel(moneyIn = 1.0, moneyOut = 2.0)) else flowOf(emptyList<Any>())
        }
        // The accounts fake answers every call with an empty list flow and records nothing.
        val cashFlow = AccountsOverviewViewModel(fake<AccountsRepository> { _, _ -> flowOf(emptyList<Any>()) }, transactions)
        val breakdown = SpendingCategoriesViewModel(transactions)
        val chart = SpendingBarChartViewModel(transactions)
        // Reads the current window of the cash flow, the breakdown and the chart, in that order.
        val windows = { listOf(cashFlow.viewState.value.window, breakdown.viewState.value.window, chart.viewState.value.window) }
        val day = Calendar.getInstance()

        // The three incomplete windows: both ends missing, only the end missing, and only the
        // start missing.
        for (half in listOf(WindowCustom(), WindowCustom(day, null), WindowCustom(null, day))) {
            cashFlow.setFilterType(half); breakdown.setFilterType(half); chart.setFilterType(half)
        }
        // All three still hold WindowThisWeek, which shows that it is their starting window and
        // that no half window replaced it.
        assertEquals(List(3) { WindowThisWeek }, windows())
        // Nothing was fetched at all, so neither the constructors nor the rejected windows reached
        // the repository.
        assertEquals(emptyList<TransactionFilterWindow>(), fetched)

        // The same day at both ends already counts as a complete window.
        val whole = WindowCustom(day, day)
        cashFlow.setFilterType(whole); breakdown.setFilterType(whole); chart.setFilterType(whole)
        assertEquals(List(3) { whole }, windows())
        // One fetch each from the cash flow and the breakdown, in the order setFilterType was
        // called on them.
        assertEquals(listOf(whole, whole), fetched) // the chart fetches when told to
    }

    @Test
    fun `the stepper keeps its steps in their order, stops at both ends and completes when the last one's time is up`() {
        // The view is built straight from the application context, with no activity around it.
        val stepper = StepperNavigationView(RuntimeEnvironment.getApplication())
        // Items are added out of order, with orders 5, 0, 3 and 1; the group and title do not
        // matter to the checks.
        listOf(5 to R.id.end_destination, 0 to R.id.overview_destination, 3 to R.id.credit_destination, 1 to R.id.debit_destination)
            .forEach { (order, id) -> stepper.menu.add(21, id, order, R.string.title_end) }
        // The menu is sorted by order, 0, 1, 3 and 5, which gives overview, debit, credit and end.
        assertEquals(listOf(R.id.overview_destination, R.id.debit_destination, R.id.credit_destination, R.id.end_destination),
            (0 until stepper.menu.size()).map { stepper.menu.getDestinationId(it) })

        val events = mutableListOf<String>()
        stepper.setStepperNavListener(object : StepperNavListener {
            override fun onStepChanged(step: Int) { events += "step $step" }
            override fun onCompleted() { events += "completed" }
        })
        // Going back from the first step must report nothing.
        stepper.goToPreviousStep()
        // From step 0, three calls reach steps 1 to 3, and the fourth comes at the last step.
        repeat(4) { stepper.goToNextStep() }
        // Advances the main looper's clock by six seconds, so that work posted with a delay of up
        // to that long runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // There is no step 0 and no step 4, so neither end produced an extra step, and completion
        // came once after step 3.
        assertEquals(listOf("step 1", "step 2", "step 3", "completed"), events)
    }
}
