package com.braribex.android.transactions

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.currentDestination
import com.braribex.android.textsOnScreen
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisFragment
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateOrEditTransactionCategoryBottomSheetFragment
import com.braribex.android.ui.main.transactions.searchTransactions.SearchTransactionsFragment
import com.braribex.android.ui.main.transactions.transactiondetails.TransactionDetailsBottomDialogFragment
import com.braribex.android.utils.formatter.TRANSACTION_DETAILS_DATE_FORMATTER
import com.braribex.android.utils.formatter.UNSORTED_TRANSACTIONS_DATE_FORMATTER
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

/** Jobs 18-24: what a person with a linked account does with transactions, from MainActivity, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionJobsTest {

    @get:Rule
    val serverRule = ServerRule()

    private fun MainActivity.openTab(tab: Int, destination: Int) {
        findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = tab
        await { currentDestination() == destination }
    }

    /** The account details of the first linked account, its week's list loaded. */
    private fun MainActivity.openAccountDetails(): JsonAccount {
        openTab(R.id.navigation_accounts, R.id.accounts_fragment)
        val account = Api.call("GET", "v1/finances/balances").asJsonObject["balances"].asJsonArray.first().asJsonObject
        await { viewWithText(screen(), account.str("accountNuban")) != null }
        click(screen(), account.str("accountNuban"))
        await { currentDestination() == R.id.navigation_bank_account_detail }
        val week = Api.transactions(weekAgo(), "&account=${account.str("account")}")
        await { listRows(screen()) == week.size }
        return account
    }

    private fun MainActivity.openDetails(summary: String): TransactionDetailsBottomDialogFragment {
        click(screen(), summary)
        return waitForDialog(TransactionDetailsBottomDialogFragment::class.java)
    }

    private val MainActivity.next: View get() = screen().findViewById(R.id.btnNext)

    @Test
    fun `18 the cash-flow list shows the window's transactions by day, follows the window, fails offline and retries, and a category's list shows only it`() {
        serverRule.linkedUser()
        // Every debit in a category, so the top spending category is one a list can filter by
        Api.transactions().filter { it.isDebit() && it.str("transactionType") == "Uncategorized" }.forEach { Api.sort(it.str("_id"), "Food") }
        val activity = startMain()
        await { viewWithText(activity.screen(), "Money out") != null }
        click(activity.screen(), "Money out")
        await { activity.currentDestination() == R.id.navigation_accounts_overview_details }
        val week = Api.transactions(weekAgo())
        await { listRows(activity.screen()) == week.size }
        val texts = activity.textsOnScreen()
        assertTrue(texts.containsAll(listOf(week.first().str("summary"), week.first().amountText())))
        assertTrue(texts.any { it.startsWith("You spent") || it.startsWith("You received") })

        click(activity.screen(), "This month")
        await { listRows(activity.screen()) == Api.transactions(monthsAgo(1)).size }

        setOnline(false)
        click(activity.screen(), "This quarter")
        await { viewWithText(activity.screen(), "An error occurred. Please try again.") != null }
        setOnline(true)
        click(activity.screen(), "Retry")
        await { listRows(activity.screen()) == Api.transactions(monthsAgo(3)).size }

        activity.onBackPressedDispatcher.onBackPressed()
        await { activity.currentDestination() == R.id.overview_fragment }
        val top = Api.transactions(weekAgo()).filter { it.isDebit() }.groupBy { it.str("transactionType") }.maxBy { (_, l) -> l.sumOf { it["debit"].asDouble } }
        await { viewWithText(activity.screen(), top.key) != null }
        click(activity.screen(), top.key)
        val analysis = activity.waitForDialog(SpendingCategoryAnalysisFragment::class.java)
        await { listRows(analysis.root()) == top.value.size }
    }

    @Test
    fun `19 search from an account's details filters its list by the typed text, and an empty query shows all`() {
        serverRule.linkedUser(accounts = 2)
        val activity = startMain()
        val account = activity.openAccountDetails()
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.search_transactions, 0)
        val search = activity.waitForDialog(SearchTransactionsFragment::class.java)
        assertTrue("${account.str("bankName")} - ${account.str("accountNuban")}" in textsIn(search.root()))
        val mine = Api.transactions(weekAgo(), "&account=${account.str("account")}")
        await { listRows(search.root()) == mine.size }

        val word = mine.first().str("summary").split(" ").maxBy { it.length }.lowercase()
        val field = search.root().findViewById<EditText>(R.id.etSearch)
        field.setText(word)
        advance(600)
        val found = mine.filter { t -> listOf("summary", "benefactor", "transactionType").any { t.str(it).lowercase().contains(word) } }
        await { listRows(search.root()) == found.size }
        assertTrue(found.size < mine.size || mine.all { it in found })

        field.setText("no such thing")
        advance(600)
        await { viewWithText(search.root(), "No transactions here yet. Something missing? Chat with us") != null }
        click(search.root(), "No transactions here yet. Something missing? Chat with us")
        assertEquals("Support chat is not available here.", ShadowToast.getTextOfLatestToast())

        field.setText("")
        advance(600)
        await { listRows(search.root()) == mine.size }
    }

    @Test
    fun `20 a transaction's details show its bank, remark, date, amount and name, with its actions`() {
        serverRule.linkedUser()
        val debit = Api.transactions().first { it.isDebit() }
        Api.call("PATCH", "v1/finances/transactions/${debit.str("_id")}/beneficiary", mapOf("beneficiaryName" to "Mama Put", "isBusiness" to false))
        val activity = startMain()
        activity.openAccountDetails()
        click(activity.screen(), "This month")
        val month = Api.transactions(monthsAgo(1))
        await { listRows(activity.screen()) == month.size }

        val sheet = activity.openDetails("Mama Put")
        val categorize = if (debit.str("transactionType") == "Uncategorized") "Categorize" else "Change category"
        assertTrue(textsIn(sheet.root()).containsAll(listOf(
            debit.amountText(), debit.str("bankName"), "Date and time", TRANSACTION_DETAILS_DATE_FORMATTER.format(Date.from(debit.date())),
            "Name", "Mama Put", "Bank remark", debit.str("summary"), categorize, "Improve this remark"
        )))
        sheet.dismiss()

        val credit = month.first { !it.isDebit() }
        val creditSheet = activity.openDetails(credit.str("summary"))
        val texts = textsIn(creditSheet.root())
        assertTrue(texts.containsAll(listOf(credit.amountText(), "Improve this remark")))
        assertFalse("Categorize" in texts || "Change category" in texts)
    }

    @Test
    fun `21 a day's uncategorised transactions are sorted card by card from the Overview, and a sorted day says so`() {
        serverRule.linkedUser()
        // Every debit sorted but those of the newest day with debits
        val all = Api.transactions()
        all.filter { it.isDebit() && it.str("transactionType") == "Uncategorized" }.forEach { Api.sort(it.str("_id"), "Food") }
        val day = all.first { it.isDebit() }.str("transactionInitDate").take(10)
        val pending = all.filter { it.isDebit() && it.str("transactionInitDate").startsWith(day) }
        Api.createCategory("Temp")
        pending.forEach { Api.sort(it.str("_id"), "Temp") }
        Api.call("DELETE", "v1/finances/transactions/types?name=Temp")

        val activity = startMain()
        await { viewWithText(activity.screen(), "Sort now") != null }
        click(activity.screen(), "Sort now")
        await { activity.currentDestination() == R.id.dailyTransactionSortingFragment }
        val title = UNSORTED_TRANSACTIONS_DATE_FORMATTER.format(Date.from(pending.first().date()))
        await { viewWithText(activity.screen(), "${pending.size} pending") != null }
        val rows = textsIn(activity.screen())
        assertEquals("${pending.size} pending", rows[rows.indexOf(title) + 1])
        val sortedDay = rows[rows.indexOf("Completed") - 1]
        click(activity.screen(), sortedDay)
        await { "This has been sorted already, well-done!" in activity.textsOnScreen() }

        click(activity.screen(), title)
        await { activity.currentDestination() == R.id.navigation_sort_transactions }
        pending.forEachIndexed { i, t ->
            await { "${i + 1} of ${pending.size}" in textsIn(activity.screen()) }
            assertFalse(activity.next.isEnabled)
            click(activity.screen(), "Transport")
            assertTrue(activity.next.isEnabled)
            activity.next.performClick()
            await { Api.transaction(t.str("_id")).str("transactionType") == "Transport" }
        }
        await { activity.currentDestination() == R.id.dailySortedSuccessFragment }
        assertTrue("All transactions of this day are sorted." in activity.textsOnScreen())
        click(activity.screen(), "Done")
        await { activity.currentDestination() == R.id.dailyTransactionSortingFragment }
        await { textsIn(activity.screen()).let { it.getOrNull(it.indexOf(title) + 1) == "Completed" } }
    }

    @Test
    fun `22 a transaction's category is changed from its details, into a custom category made on the sorting screen`() {
        serverRule.linkedUser()
        val debit = Api.transactions(weekAgo()).first { it.isDebit() }
        val activity = startMain()
        activity.openAccountDetails()
        val sheet = activity.openDetails(debit.str("summary"))
        click(sheet.root(), if (debit.str("transactionType") == "Uncategorized") "Categorize" else "Change category")
        await { activity.currentDestination() == R.id.navigation_sort_transactions }
        await { "1 of 1" in textsIn(activity.screen()) }
        assertTrue(debit.str("summary") in textsIn(activity.screen()))

        activity.screen().findViewById<RecyclerView>(R.id.custom_categories).getChildAt(0).performClick()
        val create = activity.waitForDialog(CreateOrEditTransactionCategoryBottomSheetFragment::class.java)
        val emojis = create.root().findViewById<RecyclerView>(R.id.emojis)
        await { emojis.childCount > 0 }
        emojis.getChildAt(0).performClick()
        create.root().findViewById<EditText>(R.id.category_name).setText("Gym")
        create.root().findViewById<View>(R.id.next_btn).performClick()
        await { viewWithText(activity.screen(), "Gym") != null }
        assertEquals(listOf("Gym"), Api.customCategories())

        assertFalse(activity.next.isEnabled)
        click(activity.screen(), "Gym")
        activity.next.performClick()
        await { activity.currentDestination() == R.id.navigation_bank_account_detail }
        assertEquals("Gym", Api.transaction(debit.str("_id")).str("transactionType"))
    }

    @Test
    fun `23 a remark is improved with a personal or a business name, and the success view leads back`() {
        serverRule.linkedUser()
        val debit = Api.transactions(weekAgo()).first { it.isDebit() }
        val activity = startMain()
        activity.openAccountDetails()
        click(activity.openDetails(debit.str("summary")).root(), "Improve this remark")
        await { activity.currentDestination() == R.id.navigation_improve_remark }
        val screen = activity.screen()
        assertTrue(debit.str("summary") in textsIn(screen))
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
        await { "Thank you!" in textsIn(screen) }
        val beneficiary = Api.transaction(debit.str("_id"))["beneficiaryData"].asJsonObject
        assertEquals("Medplus Pharmacy", beneficiary.str("beneficiaryName"))
        assertTrue(beneficiary["isBusiness"].asBoolean)

        click(screen, "Done")
        await { activity.currentDestination() == R.id.navigation_bank_account_detail }
    }

    @Test
    fun `24 custom categories are created, edited and deleted from Manage categories, up to 10`() {
        serverRule.linkedUser()
        val activity = startMain()
        activity.openTab(R.id.profile_fragment, R.id.profile_fragment)
        click(activity.screen(), "Manage categories")
        await { activity.currentDestination() == R.id.navigation_manage_categories }
        val list = activity.screen().findViewById<RecyclerView>(R.id.categories)
        fun sheet(position: Int): CreateOrEditTransactionCategoryBottomSheetFragment {
            list.getChildAt(position).performClick()
            return activity.waitForDialog(CreateOrEditTransactionCategoryBottomSheetFragment::class.java)
        }

        var sheet = sheet(0)
        val next = sheet.root().findViewById<View>(R.id.next_btn)
        val emojis = sheet.root().findViewById<RecyclerView>(R.id.emojis)
        await { emojis.childCount > 0 }
        assertTrue("Create custom category" in textsIn(sheet.root()))
        emojis.getChildAt(2).performClick()
        assertFalse(next.isEnabled)
        sheet.root().findViewById<EditText>(R.id.category_name).setText("Gifts")
        assertTrue(next.isEnabled)
        next.performClick()
        await { "Gifts" in textsIn(activity.screen()) }
        assertEquals(listOf("Gifts"), Api.customCategories())

        sheet = sheet(1)
        val save = sheet.root().findViewById<View>(R.id.save_btn)
        assertTrue(textsIn(sheet.root()).containsAll(listOf("Edit custom category", "Gifts", "Delete category")))
        await { sheet.root().findViewById<RecyclerView>(R.id.emojis).childCount > 0 }
        assertFalse(save.isEnabled)
        sheet.root().findViewById<EditText>(R.id.category_name).setText("Presents")
        assertTrue(save.isEnabled)
        save.performClick()
        await { "Presents" in textsIn(activity.screen()) }
        assertEquals(listOf("Presents"), Api.customCategories())

        sheet = sheet(1)
        click(sheet.root(), "Delete category")
        await { "Presents" !in textsIn(activity.screen()) }
        assertEquals(emptyList<String>(), Api.customCategories())

        // The tenth category is made in the app, so its list holds ten; an eleventh is refused
        (1..9).forEach { Api.createCategory("Mine $it") }
        sheet = sheet(0)
        await { sheet.root().findViewById<RecyclerView>(R.id.emojis).childCount > 0 }
        sheet.root().findViewById<RecyclerView>(R.id.emojis).getChildAt(0).performClick()
        sheet.root().findViewById<EditText>(R.id.category_name).setText("Mine 10")
        sheet.root().findViewById<View>(R.id.next_btn).performClick()
        await { activity.dialogOf(CreateOrEditTransactionCategoryBottomSheetFragment::class.java) == null && list.adapter!!.itemCount == 11 }
        list.getChildAt(0).performClick()
        await { "You have reached the limit of custom categories." in activity.textsOnScreen() }
        assertNull(activity.dialogOf(CreateOrEditTransactionCategoryBottomSheetFragment::class.java))
        assertEquals(10, Api.customCategories().size)
    }
}

private typealias JsonAccount = com.google.gson.JsonObject
