/*
 * Drives MainActivity's Accounts tab against the InflowServer that ServerRule starts, covering:
 * the empty state and refresh; linking through the slots sheet or the paywall; account details and
 * cash-flow periods; re-authorisation; and unlinking, online and offline. Each test first seeds
 * the server and the stored sign-in, then builds the activity through open(). All waiting goes
 * through settle, which moves the shadow clock 100 ms per loop so the app's delays fire. Taps go
 * to the nearest clickable ancestor of a shown text. Expected figures come from the app's own
 * database, converted with money and compared with amount's reading of the screen.
 */
package com.braribex.android.accounts

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.currentDestination
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.core.Database
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.linkAccounts
import com.braribex.android.signedInUser
import com.braribex.android.textsIn
import com.braribex.android.textsOnScreen
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/** The Accounts tab of MainActivity for a signed-in user, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountsJobsTest {

    @get:Rule
    val serverRule = ServerRule()
    private val email = "ada@example.com"
    /**
     * Set by open(). settle's failure message reads it, so a settle before open() throws
     * UninitializedPropertyAccessException instead of the timeout message.
     */
    private lateinit var activity: MainActivity

    @Test
    fun `the empty state gives the slot price, a pull shows each account and the total`() {
        openAccountsTab()
        // endsWith is used because the sentence can be the tail of a longer text in the same view.
        assertTrue(screen().any { it.endsWith("Each account costs ₦1000 to link.") })
        // The accounts are linked on the server after the tab is open, so only the refresh brings
        // them in.
        serverRule.linkAccounts(2, email)
        // This calls the member pullToRefresh, which runs the refresh listener directly, with no
        // touch gesture.
        pullToRefresh(activity.findViewById(R.id.swipe_to_refresh))
        settle { rows().size == 2 }
        val accounts = localAccounts()
        // Balances are stored in kobo, so 123456 becomes 1234.56 naira.
        val balances = accounts.map { it.balance / 100 }
        accounts.forEach { a -> assertTrue(screen().containsAll(listOf(a.bankName, a.accountNuban))) }
        // The 0.01 delta absorbs the rounding in money().
        assertEquals(money(balances.sum()), amount(activity.findViewById<TextView>(R.id.total_balance_value).text), 0.01)
        // Compared in order, so the list rows must follow the order of the database stream.
        assertEquals(balances.map { money(it) }, rows().map { amount(it.findViewById<TextView>(R.id.tvAccountBalance).text) })
    }

    @Test
    fun `a free slot, the slots sheet, the intro, the widget, then the new account in the list`() {
        // One granted slot makes the add button open the slots sheet rather than the paywall.
        openAccountsTab(slots = 1)
        activity.findViewById<View>(R.id.add_account).performClick()
        settle { dialogTexts().contains("You have linking slots left") }
        // The "1" here is the count of free slots shown in the sheet.
        assertTrue(dialogTexts().contains("1"))
        tapInDialog("Continue")
        settle { activity.currentDestination() == R.id.navigation_add_bank_account }
        tap("Link account")
        settle { dialogTexts().contains("Link your Demo Bank account?") }
        tapInDialog("Link")
        // The progress text must show before the app returns to the list.
        settle { screen().contains("Linking your bank account to Inflow…") }
        settle { activity.currentDestination() == R.id.accounts_fragment && rows().size == 1 }
        val account = localAccounts().single()
        assertTrue(screen().containsAll(listOf(account.bankName, account.accountNuban)))
        // Going through the intro sets this flag. The next test relies on it to skip the intro.
        assertTrue(SettingsPref(CoreSharedPrefManager(RuntimeEnvironment.getApplication())).hasSeenLinkingIntro)
    }

    @Test
    fun `once the intro is seen, linking opens the widget at once and closing it goes back`() {
        // Set before the activity exists, so the intro is skipped from the start.
        SettingsPref(CoreSharedPrefManager(RuntimeEnvironment.getApplication())).hasSeenLinkingIntro = true
        openAccountsTab(slots = 1)
        activity.findViewById<View>(R.id.btn_link).performClick()
        settle { dialogTexts().contains("Continue") }
        tapInDialog("Continue")
        settle { dialogTexts().contains("Link your Demo Bank account?") }
        // The widget dialog is open while the linking-steps destination is current.
        assertEquals(R.id.navigation_linking_steps, activity.currentDestination())
        tapInDialog("Cancel")
        settle { activity.currentDestination() == R.id.accounts_fragment }
        // Cancelling the widget must link nothing locally.
        assertTrue(localAccounts().isEmpty())
    }

    @Test
    fun `a link the server refuses for want of a slot shows its message and goes back`() {
        openAccountsTab(slots = 1)
        activity.findViewById<View>(R.id.add_account).performClick()
        settle { dialogTexts().contains("Continue") }
        tapInDialog("Continue")
        settle { activity.currentDestination() == R.id.navigation_add_bank_account }
        tap("Link account")
        settle { dialogTexts().contains("Link") }
        // The slot granted by openAccountsTab is used up through the API, with no new grant, so
        // the server refuses the app's link.
        serverRule.linkAccounts(1, email, grant = false) // the slot is used elsewhere meanwhile
        tapInDialog("Link")
        settle { screen().contains("No account slots available, buy a slot to link an account") }
        settle { activity.currentDestination() == R.id.accounts_fragment }
    }

    @Test
    fun `no slot, the paywall checks the count, opens the checkout, and no payment adds a slot`() {
        // With no slots, add_account opens the paywall instead of the slots sheet.
        openAccountsTab()
        activity.findViewById<View>(R.id.add_account).performClick()
        settle { dialogTexts().contains("Linking a bank account costs ₦1000.") }
        tapInDialog("Continue")
        // Both an empty count and "0" must be rejected, leaving the count question in the dialog.
        for (count in listOf("", "0")) {
            dialog().findViewById<EditText>(R.id.etNumberOfAccounts).setText(count)
            tapInDialog("Continue")
            settle { screen().contains("Enter a valid number of accounts") }
            assertTrue(dialogTexts().contains("How many accounts do you want to link?"))
        }
        dialog().findViewById<EditText>(R.id.etNumberOfAccounts).setText("2")
        tapInDialog("Continue")
        // Two accounts at ₦1000 each gives ₦2,000.00.
        assertTrue(dialogTexts().contains("₦2,000.00 for 2 accounts"))
        tapInDialog("Continue")
        settle { ShadowDialog.getLatestDialog()?.findViewById<WebView>(R.id.payment_web_view) != null }
        val payment = ShadowDialog.getLatestDialog()
        val url = shadowOf(payment.findViewById<WebView>(R.id.payment_web_view)).lastLoadedUrl
        // The regex is the assertion message too, so a failure prints the URL actually loaded.
        assertTrue(url, Regex(".*/checkout/INF-\\w+").matches(url))

        // The toolbar's navigation icon is its ImageButton child. Clicking it asks to leave the
        // payment.
        payment.findViewById<Toolbar>(R.id.toolbar).children().first { it is android.widget.ImageButton }.performClick() // close
        settle { dialogTexts().contains("Leave payment?") }
        tapInDialog("Exit")
        settle { !payment.isShowing }
        activity.findViewById<View>(R.id.add_account).performClick()
        // No payment was made, so add_account still leads to the paywall.
        settle { dialogTexts().contains("Linking a bank account costs ₦1000.") }
    }

    @Test
    fun `account details, balance, cash flow for each period, categories, transactions, sync`() {
        openAccountsTab(accounts = 1)
        val account = localAccounts().single()
        rows().single().findViewById<View>(R.id.tvBankName).performClick()
        // A non-empty outflow text shows that the cash-flow card has loaded, not just the
        // destination.
        settle { activity.currentDestination() == R.id.navigation_bank_account_detail && moneyOut().isNotEmpty() }
        settle { screen().any { it.startsWith("Last synced Today") } }
        assertTrue(screen().contains("${account.bankName} - ${account.accountNuban}"))
        assertEquals(money(account.balance / 100), amount(activity.findViewById<TextView>(R.id.total_balance_value).text), 0.01)
        val transactions = activity.findViewById<View>(R.id.transaction_list_fragment).findViewById<RecyclerView>(R.id.transactions_list)
        settle { (transactions.adapter?.itemCount ?: 0) > 0 }

        // The period first shown is kept as the baseline for the checks below.
        val week = moneyOut()
        tap("This year")
        settle { moneyOut() != week }
        // A year's outflow must be strictly larger than the first period's, so the server's data
        // must include spending before that period.
        assertTrue(amount(moneyOut()) > amount(week))

        val year = moneyOut()
        tap("Custom")
        settle { dialogTexts().contains("Pick a start date") }
        assertEquals(year, moneyOut()) // a custom window without its dates is ignored
        val today = java.time.LocalDate.now().dayOfMonth.toString()
        // The calendar scrolls up 100 px per step until today's day number is shown.
        while (today !in dialogTexts()) { dialog().findViewById<RecyclerView>(R.id.calendar_days).scrollBy(0, -100); settle { true } }
        // The same day is tapped twice, making it both start and end. last=true picks the final
        // match, since a day number can appear more than once.
        repeat(2) { tapInDialog(today, last = true) }
        tapInDialog("Apply")
        settle { moneyOut() != year }
        // A one-day window can only spend as much as the first period or less.
        assertTrue(amount(moneyOut()) <= amount(week))

        tap("Spending categories")
        // Child 1 of the flipper holds the categories breakdown.
        settle { activity.findViewById<android.widget.ViewFlipper>(R.id.break_down_flipper).displayedChild == 1 }
        settle { screen().any { Regex("\\d+ transactions?").matches(it) } }
    }

    @Test
    fun `re-authorising from the attention list and from the account details`() {
        serverRule.signedInUser()
        serverRule.linkAccounts(2, email)
        // Both links now need re-authorisation on the server, so the app shows the attention
        // banner.
        serverRule.server.expireLinks(email)
        open()
        settle { screen().contains("2 accounts need attention") }
        tap("2 accounts need attention")
        settle { activity.currentDestination() == R.id.accountsRequiringAttentionFragment && attentionRows().size == 2 }
        attentionRows().first().findViewById<View>(R.id.tvBankName).performClick()
        settle { dialogTexts().contains("Link your Demo Bank account?") }
        tapInDialog("Link")
        // Re-linking one account leaves one row in the attention list.
        settle { attentionRows().size == 1 }

        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_accounts
        settle { rows().size == 2 }
        // Picks the list row whose re-auth tag is shown, meaning the account still needing
        // reconnection.
        rows().first { it.findViewById<View>(R.id.re_auth_tag).isShown }.findViewById<View>(R.id.tvBankName).performClick()
        settle { screen().contains("An account needs to be reconnected. Tap to fix it.") }
        tap("An account needs to be reconnected. Tap to fix it.")
        settle { dialogTexts().contains("Link your Demo Bank account?") }
        tapInDialog("Link")
        settle { !screen().contains("An account needs to be reconnected. Tap to fix it.") }
        // The stored accounts must also have lost the flag, not just the screen.
        assertTrue(localAccounts().none { it.requiresAuth })

        // back on either screen from the other tab, the widget does not open again by itself
        fun noWidgetAfterSomeFrames() {
            var frames = 0
            // Ten loops move the clock by 1 s, giving a widget that would reopen by itself time to
            // show.
            settle { ++frames > 10 }
            assertFalse(dialogTexts().contains("Link your Demo Bank account?"))
        }
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        tabs.selectedItemId = R.id.overview_fragment
        // Returning to the overview tab restores its own back stack, which ends on the attention
        // list.
        settle { activity.currentDestination() == R.id.accountsRequiringAttentionFragment }
        noWidgetAfterSomeFrames()
        tabs.selectedItemId = R.id.navigation_accounts
        settle { activity.currentDestination() == R.id.navigation_bank_account_detail && moneyOut().isNotEmpty() }
        noWidgetAfterSomeFrames()
    }

    @Test
    fun `unlinking from the menu, the notice, then the account gone here and on the device`() {
        openAccountsTab(accounts = 2)
        // The first two stored accounts: one to unlink and one to keep.
        val (gone, kept) = localAccounts()
        // Finds the row by account number so the right account is opened.
        rows().first { it.findViewById<TextView>(R.id.tvAccountNumber).text == gone.accountNuban }
            .findViewById<View>(R.id.tvBankName).performClick()
        settle { activity.currentDestination() == R.id.navigation_bank_account_detail }
        // Triggers the toolbar menu action without opening the overflow menu.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.unlink_bank_account, 0)
        settle { dialogTexts().contains("Unlink this account?") }
        tapInDialog("Unlink account")
        settle { activity.currentDestination() == R.id.accounts_fragment && rows().size == 1 }
        // Accounts are compared by their account field, since balances or other fields may have
        // changed since the earlier read.
        assertEquals(listOf(kept.account), localAccounts().map { it.account })
        assertFalse(screen().contains(gone.accountNuban))
    }

    @Test
    fun `unlinking without a connection shows an error and stays on the account`() {
        openAccountsTab(accounts = 1)
        rows().single().findViewById<View>(R.id.tvBankName).performClick()
        settle { activity.currentDestination() == R.id.navigation_bank_account_detail }
        // With the server down, the unlink request fails.
        serverRule.server.shutdown()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.unlink_bank_account, 0)
        settle { dialogTexts().contains("Unlink account") }
        tapInDialog("Unlink account")
        settle { screen().contains("Something went wrong") }
        assertEquals(R.id.navigation_bank_account_detail, activity.currentDestination())
        // A failed unlink must leave the stored account in place.
        assertEquals(1, localAccounts().size)
    }

    // ---------------------------------------------------------------- helpers

    private fun open() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The app opens on the overview tab before any other tab is selected.
        settle { activity.currentDestination() == R.id.overview_fragment }
    }

    /** Opens the Accounts tab for a signed-in user with [slots] free slots and [accounts] linked. */
    private fun openAccountsTab(slots: Int = 0, accounts: Int = 0) {
        serverRule.signedInUser()
        // Slots are granted before open(), so the first user the server sends already carries
        // them.
        if (slots > 0) serverRule.server.grantSlots(email, slots)
        // With 0 accounts, linkAccounts makes no request and grants nothing.
        serverRule.linkAccounts(accounts, email)
        open()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_accounts
        settle { activity.currentDestination() == R.id.accounts_fragment && screen().contains("Total balance") }
        // Waits for the shimmer to go and for either rows or the empty state's "Link account" to
        // show.
        settle { activity.findViewById<View>(R.id.shimmer_view_layout)?.isShown != true && (rows().isNotEmpty() || screen().contains("Link account")) }
        // The screen first shows the stored user; the one the server sends (with its slots) follows
        settle { runBlocking { appDatabase().userDao().getUser()!!.slotsAvailable } == slots }
        var frames = 0
        // At least ten loops (1 s of clock) pass before the row count is checked, so a later list
        // update can land first.
        settle { ++frames > 10 && rows().size == accounts }
    }

    /** The app's own database, the one its Hilt component holds. */
    private fun appDatabase() = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        .let { c -> c.javaClass.getDeclaredMethod("database").apply { isAccessible = true }.invoke(c) as Database }

    /** The accounts the app keeps on the device (with the server's balances in kobo). */
    private fun localAccounts() = runBlocking { appDatabase().accountsDao().streamBankAccounts().first() }

    /** Like waitUntil, but the clock moves on too (a frame at a time), so the app's delays run. */
    private fun settle(done: () -> Boolean) = try {
        // Each loop moves the shadow clock 100 ms before checking. The 30 s limit from waitUntil
        // is wall-clock time.
        waitUntil { ShadowSystemClock.advanceBy(Duration.ofMillis(100)); done() }
    } catch (e: IllegalStateException) {
        // Turns waitUntil's timeout into an AssertionError that names the current destination and
        // lists the screen and dialog texts.
        throw AssertionError("timed out on ${activity.currentDestination()?.let(activity.resources::getResourceEntryName)}: ${screen()} / ${dialogTexts()}")
    }

    /** The pull gesture's end: SwipeRefreshLayout calls its listener once the spinner has settled. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    private fun screen() = activity.textsOnScreen()
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * Only a dialog still showing counts. A dismissed latest dialog gives an empty list.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::textsIn).orEmpty()
    /**
     * These are the RecyclerView's attached children, meaning rows laid out rather than the
     * adapter's count. A hidden list gives an empty list.
     */
    private fun rows() = activity.findViewById<RecyclerView>(R.id.accounts_list)?.takeIf { it.isShown }?.children().orEmpty()
    private fun attentionRows() = activity.findViewById<RecyclerView>(R.id.unlinked_accounts_recycler)?.takeIf { it.isShown }?.children().orEmpty()
    private fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }
    private fun moneyOut() = activity.findViewById<View>(R.id.cash_inflow).findViewById<TextView>(R.id.spent_so_far).text.toString()

    /**
     * Picks the first shown view whose whole text equals the given text, in tree order.
     */
    private fun tap(text: String) = press(find(activity.window.decorView, text))
    /**
     * last picks the final match instead, for texts that repeat inside the dialog.
     */
    private fun tapInDialog(text: String, last: Boolean = false) = press(find(dialog().window!!.decorView, text, last))

    /** A tap reaches the nearest view that takes clicks, as a finger's would, and only if it is enabled. */
    private fun press(view: View) = generateSequence(view) { it.parent as? View }.first { it.isClickable }
        .also { assertTrue("disabled: $it", it.isEnabled) }.performClick()

    /**
     * Pre-order over shown views only, so "first" and "last" follow the tree from the top. Hidden
     * subtrees are skipped.
     */
    private fun views(root: View): List<View> =
        if (!root.isShown) emptyList() else listOf(root) + ((root as? ViewGroup)?.children()?.flatMap(::views) ?: emptyList())

    private fun find(root: View, text: String, last: Boolean = false): View =
        views(root).filter { (it as? TextView)?.text?.toString() == text }.let { if (last) it.lastOrNull() else it.firstOrNull() }
            ?: throw AssertionError("no \"$text\" in ${textsIn(root)}")

    /** What a person reads from "₦1,234.56" or "₦1.06M". */
    private fun amount(text: CharSequence): Double {
        val s = text.toString().trim()
        // The trailing letter sets the scale. "₦1.06M" gives 1e6, and text with no suffix gives 1.
        val scale = mapOf('K' to 1e3, 'M' to 1e6, 'B' to 1e9)[s.last()] ?: 1.0
        // Only digits and dots are kept, so "₦1,234.56" becomes 1234.56 and "₦1.06M" becomes 1.06
        // × 1e6 = 1060000.0.
        return s.filter { it.isDigit() || it == '.' }.toDouble() * scale
    }

    /** A kobo amount / 100 as the screen rounds it: in full below a million, else to 2 digits in millions. */
    private fun money(naira: Double) = if (naira < 1e6) Math.round(naira * 100) / 100.0 else Math.round(naira / 1e4) * 1e4
}
