/*
 * Runs transaction journeys for a linked account through MainActivity, setting up data and
 * checking results with the api helper and the Api object. Each test first seeds or reshapes the
 * user's transactions, then moves through tabs, account details, dialogs and sorting screens. It
 * waits on destinations and list row counts before asserting. Expected lists come from server
 * queries over the same window, such as a week or a month, so counts follow whatever data the rule
 * created.
 */
package com.braribex.android.transactions

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.api
import com.braribex.android.currentDestination
import com.braribex.android.linkedUser
import com.braribex.android.setOnline
import com.braribex.android.shownText
import com.braribex.android.tap
import com.braribex.android.textsIn
import com.braribex.android.textsOnScreen
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisFragment
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateOrEditTransactionCategoryBottomSheetFragment
import com.braribex.android.ui.main.transactions.searchTransactions.SearchTransactionsFragment
import com.braribex.android.ui.main.transactions.transactiondetails.TransactionDetailsBottomDialogFragment
import com.braribex.android.utils.formatter.TRANSACTION_DETAILS_DATE_FORMATTER
import com.braribex.android.utils.formatter.UNSORTED_TRANSACTIONS_DATE_FORMATTER
import com.braribex.android.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** What a person with a linked account does with transactions, from MainActivity, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionJobsTest {

    @get:Rule
    val serverRule = ServerRule()

    /**
     * Selecting a bottom-navigation item starts navigation; waiting for the destination keeps
     * later lookups off the previous screen.
     */
    private fun MainActivity.openTab(tab: Int, destination: Int) {
        findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = tab
        waitUntil { currentDestination() == destination }
    }

    /** The account details of the first linked account, its week's list loaded. */
    private fun MainActivity.openAccountDetails(): JsonAccount {
        openTab(R.id.navigation_accounts, R.id.accounts_fragment)
        // The first balance entry is the account opened; its accountNuban text is the row tapped
        // on the Accounts screen.
        val account = api("GET", "v1/finances/balances").asJsonObject["balances"].asJsonArray.first().asJsonObject
        waitUntil { screen().shownText(account.str("accountNuban")) != null }
        screen().tap(account.str("accountNuban"))
        waitUntil { currentDestination() == R.id.navigation_bank_account_detail }
        // The server's week of transactions for this account sets the row count the details list
        // must reach before the account is returned.
        val week = Api.transactions(weekAgo(), "&account=${account.str("account")}")
        waitUntil { listRows(screen()) == week.size }
        return account
    }

    private fun MainActivity.openDetails(summary: String): TransactionDetailsBottomDialogFragment {
        screen().tap(summary)
        // Returns the transaction details sheet once it is shown, for tests that read its texts or
        // tap its actions.
        return waitForDialog(TransactionDetailsBottomDialogFragment::class.java)
    }

    /**
     * Looked up on each access, because the sorting screens that hold btnNext are replaced as the
     * flow moves on.
     */
    private val MainActivity.next: View get() = screen().findViewById(R.id.btnNext)

    @Test
    fun `the cash-flow list shows the window's transactions by day, follows the window, fails offline and retries, and a category's list shows only it`() {
        serverRule.linkedUser()
        // Every debit in a category, so the top spending category is one a list can filter by
        Api.transactions().filter { it.isDebit() && it.str("transactionType") == "Uncategorized" }.forEach { Api.sort(it.str("_id"), "Food") }
        val activity = startMain()
        waitUntil { activity.screen().shownText("Money out") != null }
        activity.screen().tap("Money out")
        waitUntil { activity.currentDestination() == R.id.navigation_accounts_overview_details }
        // The default window is the last week; the row count must equal the server's transactions
        // for that window.
        val week = Api.transactions(weekAgo())
        waitUntil { listRows(activity.screen()) == week.size }
        val texts = activity.textsOnScreen()
        assertTrue(texts.containsAll(listOf(week.first().str("summary"), week.first().amountText())))
        assertTrue(texts.any { it.startsWith("You spent") || it.startsWith("You received") })

        activity.screen().tap("This month")
        // This month widens the window to the last month; This quarter, below, widens it to the
        // last three months.
        waitUntil { listRows(activity.screen()) == Api.transactions(monthsAgo(1)).size }

        // Going offline before switching window makes the load fail and show the error; Retry,
        // once back online, loads the quarter.
        setOnline(false)
        activity.screen().tap("This quarter")
        waitUntil { activity.screen().shownText("An error occurred. Please try again.") != null }
        setOnline(true)
        activity.screen().tap("Retry")
        waitUntil { listRows(activity.screen()) == Api.transactions(monthsAgo(3)).size }

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentDestination() == R.id.overview_fragment }
        // The top category is the one with the largest summed debit over the week, not the most
        // transactions; its debits are the rows expected in the analysis dialog.
        val top = Api.transactions(weekAgo()).filter { it.isDebit() }.groupBy { it.str("transactionType") }.maxBy { (_, l) -> l.sumOf { it["debit"].asDouble } }
        waitUntil { activity.screen().shownText(top.key) != null }
        activity.screen().tap(top.key)
        val analysis = activity.waitForDialog(SpendingCategoryAnalysisFragment::class.java)
        // The analysis list must hold exactly that category's debits from the week.
        waitUntil { listRows(analysis.root()) == top.value.size }
    }

    @Test
    fun `search from an account's details filters its list by the typed text, and an empty query shows all`() {
        // Two accounts, so the search list can be checked to hold only the opened account's
        // transactions.
        serverRule.linkedUser(accounts = 2)
        val activity = startMain()
        val account = activity.openAccountDetails()
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.search_transactions, 0)
        val search = activity.waitForDialog(SearchTransactionsFragment::class.java)
        // The search header names the account as bank name and accountNuban joined by " - ".
        assertTrue("${account.str("bankName")} - ${account.str("accountNuban")}" in textsIn(search.root()))
        val mine = Api.transactions(weekAgo(), "&account=${account.str("account")}")
        waitUntil { listRows(search.root()) == mine.size }

        // The longest word of the first summary, lowercased, is the query: "Payment to shop" gives
        // "payment".
        val word = mine.first().str("summary").split(" ").maxBy { it.length }.lowercase()
        val field = search.root().findViewById<EditText>(R.id.etSearch)
        field.setText(word)
        advance(600)
        // The expected matches are the transactions whose summary, benefactor or transactionType
        // contains the word, ignoring case.
        val found = mine.filter { t -> listOf("summary", "benefactor", "transactionType").any { t.str(it).lowercase().contains(word) } }
        waitUntil { listRows(search.root()) == found.size }
        // Either the query narrowed the list, or every transaction matched it.
        assertTrue(found.size < mine.size || mine.all { it in found })

        field.setText("no such thing")
        advance(600)
        waitUntil { search.root().shownText("No transactions here yet. Something missing? Chat with us") != null }
        search.root().tap("No transactions here yet. Something missing? Chat with us")
        // Tapping the empty-state chat prompt shows a toast instead of opening chat.
        assertEquals("Support chat is not available here.", ShadowToast.getTextOfLatestToast())

        field.setText("")
        advance(600)
        waitUntil { listRows(search.root()) == mine.size }
    }

    @Test
    fun `a transaction's details show its bank, remark, date, amount and name, with its actions`() {
        serverRule.linkedUser()
        val debit = Api.transactions().first { it.isDebit() }
        // Naming the beneficiary gives the row a known text to open its details by.
        api("PATCH", "v1/finances/transactions/${debit.str("_id")}/beneficiary", """{"beneficiaryName":"Mama Put","isBusiness":false}""")
        val activity = startMain()
        activity.openAccountDetails()
        activity.screen().tap("This month")
        val month = Api.transactions(monthsAgo(1))
        waitUntil { listRows(activity.screen()) == month.size }

        val sheet = activity.openDetails("Mama Put")
        // The label of the category action depends on whether the debit is still Uncategorized.
        val categorize = if (debit.str("transactionType") == "Uncategorized") "Categorize" else "Change category"
        assertTrue(textsIn(sheet.root()).containsAll(listOf(
            debit.amountText(), debit.str("bankName"), "Date", TRANSACTION_DETAILS_DATE_FORMATTER.format(Date.from(debit.date())),
            "Name", "Mama Put", "Bank remark", debit.str("summary"), categorize, "Improve this remark"
        )))
        sheet.dismiss()

        // A credit is opened by its summary and must offer no category action.
        val credit = month.first { !it.isDebit() }
        val creditSheet = activity.openDetails(credit.str("summary"))
        val texts = textsIn(creditSheet.root())
        assertTrue(texts.containsAll(listOf(credit.amountText(), "Improve this remark")))
        assertFalse("Categorize" in texts || "Change category" in texts)
    }

    @Test
    fun `a day's uncategorised transactions are sorted card by card from the Overview, and a sorted day says so`() {
        serverRule.linkedUser()
        // Every debit sorted but those of the newest day with debits
        val all = Api.transactions()
        all.filter { it.isDebit() && it.str("transactionType") == "Uncategorized" }.forEach { Api.sort(it.str("_id"), "Food") }
        // take(10) keeps the yyyy-MM-dd part of the timestamp, so pending holds every debit of
        // that day.
        val day = all.first { it.isDebit() }.str("transactionInitDate").take(10)
        val pending = all.filter { it.isDebit() && it.str("transactionInitDate").startsWith(day) }
        Api.createCategory("Temp")
        pending.forEach { Api.sort(it.str("_id"), "Temp") }
        // Temp exists only to move these debits and is deleted right after; the test then expects
        // exactly them as pending.
        api("DELETE", "v1/finances/transactions/types?name=Temp")

        val activity = startMain()
        waitUntil { activity.screen().shownText("Sort now") != null }
        activity.screen().tap("Sort now")
        waitUntil { activity.currentDestination() == R.id.dailyTransactionSortingFragment }
        val title = UNSORTED_TRANSACTIONS_DATE_FORMATTER.format(Date.from(pending.first().date()))
        // The text right after the day's title must give the pending count, such as "3 pending"
        // for three debits.
        waitUntil { textsIn(activity.screen()).let { it.getOrNull(it.indexOf(title) + 1) == "${pending.size} pending" } }
        val rows = textsIn(activity.screen())
        // A day already marked Completed is found as the text just before that label.
        val sortedDay = rows[rows.indexOf("Completed") - 1]
        activity.screen().tap(sortedDay)
        waitUntil { "This has been sorted already, well-done!" in activity.textsOnScreen() }

        activity.screen().tap(title)
        waitUntil { activity.currentDestination() == R.id.navigation_sort_transactions }
        // Each card shows its position and keeps Next disabled until a category is picked; the
        // loop waits for the server to record Transport before moving to the next card.
        pending.forEachIndexed { i, t ->
            waitUntil { "${i + 1} of ${pending.size}" in textsIn(activity.screen()) }
            assertFalse(activity.next.isEnabled)
            activity.screen().tap("Transport")
            assertTrue(activity.next.isEnabled)
            activity.next.performClick()
            waitUntil { Api.transaction(t.str("_id")).str("transactionType") == "Transport" }
        }
        // After the last card the flow lands on the success screen, and Done returns to the day
        // list.
        waitUntil { activity.currentDestination() == R.id.dailySortedSuccessFragment }
        assertTrue("All transactions of this day are sorted." in activity.textsOnScreen())
        activity.screen().tap("Done")
        waitUntil { activity.currentDestination() == R.id.dailyTransactionSortingFragment }
        // Back on the list, the sorted day's status reads Completed.
        waitUntil { textsIn(activity.screen()).let { it.getOrNull(it.indexOf(title) + 1) == "Completed" } }
    }

    @Test
    fun `a transaction's category is changed from its details, into a custom category made on the sorting screen`() {
        serverRule.linkedUser()
        val debit = Api.transactions(weekAgo()).first { it.isDebit() }
        val activity = startMain()
        activity.openAccountDetails()
        val sheet = activity.openDetails(debit.str("summary"))
        sheet.root().tap(if (debit.str("transactionType") == "Uncategorized") "Categorize" else "Change category")
        waitUntil { activity.currentDestination() == R.id.navigation_sort_transactions }
        // Opened from one transaction, the sorting screen holds a single card.
        waitUntil { "1 of 1" in textsIn(activity.screen()) }
        assertTrue(debit.str("summary") in textsIn(activity.screen()))

        // The first custom-categories item opens the create sheet.
        activity.screen().findViewById<RecyclerView>(R.id.custom_categories).getChildAt(0).performClick()
        val create = activity.waitForDialog(CreateOrEditTransactionCategoryBottomSheetFragment::class.java)
        val emojis = create.root().findViewById<RecyclerView>(R.id.emojis)
        waitUntil { emojis.childCount > 0 }
        emojis.getChildAt(0).performClick()
        create.root().findViewById<EditText>(R.id.category_name).setText("Gym")
        create.root().findViewById<View>(R.id.next_btn).performClick()
        waitUntil { activity.screen().shownText("Gym") != null }
        assertEquals(listOf("Gym"), Api.customCategories())

        // Next stays disabled after the category is created until it is tapped.
        assertFalse(activity.next.isEnabled)
        activity.screen().tap("Gym")
        activity.next.performClick()
        // Confirming returns to the account details where the flow started.
        waitUntil { activity.currentDestination() == R.id.navigation_bank_account_detail }
        assertEquals("Gym", Api.transaction(debit.str("_id")).str("transactionType"))
    }

    @Test
    fun `a remark is improved with a personal or a business name, and the success view leads back`() {
        serverRule.linkedUser()
        val debit = Api.transactions(weekAgo()).first { it.isDebit() }
        val activity = startMain()
        activity.openAccountDetails()
        activity.openDetails(debit.str("summary")).root().tap("Improve this remark")
        waitUntil { activity.currentDestination() == R.id.navigation_improve_remark }
        val screen = activity.screen()
        assertTrue(debit.str("summary") in textsIn(screen))
        // Submit needs a name; turning on the business switch disables it again until merchant
        // name and website are both filled.
        val submit = screen.findViewById<View>(R.id.submit_btn)
        assertFalse(submit.isEnabled)
        screen.findViewById<EditText>(R.id.transaction_name).setText("Mama Put")
        assertTrue(submit.isEnabled)

        screen.findViewById<View>(R.id.switch_is_business).performClick()
        assertFalse(submit.isEnabled)
        screen.findViewById<EditText>(R.id.merchant_name).setText("Medplus Pharmacy")
        screen.findViewById<EditText>(R.id.merchant_website).setText("https://medplus.example")
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitUntil { "Thank you!" in textsIn(screen) }
        // The server stores the merchant name as beneficiaryName, with isBusiness true.
        val beneficiary = Api.transaction(debit.str("_id"))["beneficiaryData"].asJsonObject
        assertEquals("Medplus Pharmacy", beneficiary.str("beneficiaryName"))
        assertTrue(beneficiary["isBusiness"].asBoolean)

        screen.tap("Done")
        waitUntil { activity.currentDestination() == R.id.navigation_bank_account_detail }
    }

    @Test
    fun `custom categories are created, edited and deleted from Manage categories, up to 10`() {
        serverRule.linkedUser()
        val activity = startMain()
        activity.openTab(R.id.profile_fragment, R.id.profile_fragment)
        activity.screen().tap("Manage categories")
        waitUntil { activity.currentDestination() == R.id.navigation_manage_categories }
        val list = activity.screen().findViewById<RecyclerView>(R.id.categories)
        // Position 0 opens the create sheet and position 1 the first existing custom category.
        fun sheet(position: Int): CreateOrEditTransactionCategoryBottomSheetFragment {
            list.getChildAt(position).performClick()
            return activity.waitForDialog(CreateOrEditTransactionCategoryBottomSheetFragment::class.java)
        }

        var sheet = sheet(0)
        val next = sheet.root().findViewById<View>(R.id.next_btn)
        val emojis = sheet.root().findViewById<RecyclerView>(R.id.emojis)
        waitUntil { emojis.childCount > 0 }
        assertTrue("Create custom category" in textsIn(sheet.root()))
        emojis.getChildAt(2).performClick()
        assertFalse(next.isEnabled)
        sheet.root().findViewById<EditText>(R.id.category_name).setText("Gifts")
        assertTrue(next.isEnabled)
        next.performClick()
        waitUntil { "Gifts" in textsIn(activity.screen()) }
        assertEquals(listOf("Gifts"), Api.customCategories())

        sheet = sheet(1)
        val save = sheet.root().findViewById<View>(R.id.save_btn)
        assertTrue(textsIn(sheet.root()).containsAll(listOf("Edit custom category", "Gifts", "Delete category")))
        waitUntil { sheet.root().findViewById<RecyclerView>(R.id.emojis).childCount > 0 }
        // Save is disabled while the sheet still shows the stored values.
        assertFalse(save.isEnabled)
        sheet.root().findViewById<EditText>(R.id.category_name).setText("Presents")
        assertTrue(save.isEnabled)
        save.performClick()
        waitUntil { "Presents" in textsIn(activity.screen()) }
        assertEquals(listOf("Presents"), Api.customCategories())

        sheet = sheet(1)
        sheet.root().tap("Delete category")
        waitUntil { "Presents" !in textsIn(activity.screen()) }
        assertEquals(emptyList<String>(), Api.customCategories())

        // The tenth category is made in the app, so its list holds ten; an eleventh is refused
        (1..9).forEach { Api.createCategory("Mine $it") }
        sheet = sheet(0)
        waitUntil { sheet.root().findViewById<RecyclerView>(R.id.emojis).childCount > 0 }
        sheet.root().findViewById<RecyclerView>(R.id.emojis).getChildAt(0).performClick()
        sheet.root().findViewById<EditText>(R.id.category_name).setText("Mine 10")
        sheet.root().findViewById<View>(R.id.next_btn).performClick()
        // Nine API categories plus this one make ten, shown as eleven items with the create item
        // at position 0; the wait also needs the sheet to have closed.
        waitUntil { activity.dialogOf(CreateOrEditTransactionCategoryBottomSheetFragment::class.java) == null && list.adapter!!.itemCount == 11 }
        list.getChildAt(0).performClick()
        waitUntil { "You have reached the limit of custom categories." in activity.textsOnScreen() }
        // At the limit the create item shows a message instead of a sheet, and the server still
        // holds ten categories.
        assertNull(activity.dialogOf(CreateOrEditTransactionCategoryBottomSheetFragment::class.java))
        assertEquals(10, Api.customCategories().size)
    }
}

/**
 * Alias for the account object that openAccountDetails returns.
 */
private typealias JsonAccount = com.google.gson.JsonObject
