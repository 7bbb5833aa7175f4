/*
 * Checks two parts of the transaction code under Robolectric: how TransactionDataUtils groups
 * transactions into sections and days, and how the category cache looks up categories by name. txn
 * builds a TransactionModel from an id, an instant and a category. The first test passes one mixed
 * list to both grouping functions. The second test builds the cache over a database from
 * BaseDataModule, waits for its first load, then saves two categories and queries them.
 */
package com.braribex.android.transactions

import com.braribex.android.data.core.BaseDataModule
import com.braribex.android.data.repositories.transactioncategories.Providers
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoryMapper
import com.braribex.android.data.repositories.transactioncategories.cache.TransactionCategoriesCacheImpl
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.ui.main.TransactionDataUtils
import com.braribex.android.utils.flow.PostExecutionThreadImpl
import com.braribex.android.utils.formatter.UNSORTED_TRANSACTIONS_DATE_FORMATTER
import com.braribex.android.waitUntil
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit.DAYS
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the transaction jobs rest on: sections and days, the uncategorised filter, the category lookup. */
@RunWith(RobolectricTestRunner::class)
class TransactionRulesTest {

    private val food = TransactionCategory("Food", 1, "🍔", false, 0)
    private val uncategorized = TransactionCategory("Uncategorized", -1, "❓", false, 0)

    /**
     * The instant is written in UTC to whole seconds with a literal Z, so any fraction of a second
     * is dropped. The id also fills _id, which the assertions read back.
     */
    private fun txn(id: String, at: Instant, type: TransactionCategory?) = TransactionModel(
        id, "acc", "", "Kuda", "", 0, 1000, "acc", id, "REMARK $id", false,
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC).format(at), type, null, emptyList(), emptyList()
    )

    @Test
    fun `transactions group by day label newest first, and each day keeps only its uncategorised ones`() {
        // Times are relative to now, so the "3 days ago" label holds on any run day.
        val recent = Instant.now().minus(3, DAYS)
        // Seven days apart from recent, so it must land in a separate section and a separate day.
        val older = Instant.now().minus(10, DAYS)
        // The older transaction comes first, so the newest-first order of the results must come
        // from the grouping itself. The categories cover Food, Uncategorized and null.
        val list = listOf(txn("d", older, food), txn("a", recent, food), txn("b", recent, uncategorized), txn("c", recent, null))

        val sections = TransactionDataUtils.constructTransactionDataMap(list)
        assertEquals(listOf(0, 1), sections.keys.sorted())
        // The section title is a relative label, not a date.
        assertEquals("3 days ago", sections[0]!!.title)
        // Inside a section the input order a, b, c is kept.
        assertEquals(listOf("a", "b", "c"), sections[0]!!.data.map { it._id })
        assertEquals(listOf("d"), sections[1]!!.data.map { it._id })

        val days = TransactionDataUtils.constructDailyUnsortedTransactionsList(list)
        // The titles follow recent then older, which is the reverse of the input order.
        assertEquals(listOf(recent, older).map { UNSORTED_TRANSACTIONS_DATE_FORMATTER.format(Date.from(it)) }, days.map { it.title })
        // Both the Uncategorized transaction b and the null-category transaction c count as
        // unsorted, while a, which has Food, does not.
        assertEquals(listOf("b", "c"), days[0].unsortedTransactions.map { it._id })
        // The older day holds only Food, yet it still appears, with an empty list.
        assertEquals(emptyList<String>(), days[1].unsortedTransactions.map { it._id })
    }

    @Test
    fun `a category is found by name in any case, an unknown name falls back to Uncategorized, and none is found before the cache is filled`() {
        val context = RuntimeEnvironment.getApplication()
        val database = BaseDataModule.provideDatabaseProvider(context)
        val cache = TransactionCategoriesCacheImpl(Providers.provideCategoriesDao(database), PostExecutionThreadImpl(), TransactionCategoryMapper(), context)
        // getCreditCategory throws until the first load from the empty table finishes, so success
        // marks the cache as ready.
        waitUntil { runCatching { cache.getCreditCategory() }.isSuccess } // the empty table is loaded
        // With nothing saved, a lookup throws instead of returning a fallback.
        assertThrows(NoSuchElementException::class.java) { cache.getCategoryByName("Food") }

        // saveCategories suspends, so it is run in runBlocking.
        runBlocking { cache.saveCategories(listOf(food, uncategorized)) }
        // "FOOD" matches "Food", so the name comparison ignores case.
        assertEquals(food, cache.getCategoryByName("FOOD"))
        // An unknown name gives the saved Uncategorized category.
        assertEquals(uncategorized, cache.getCategoryByName("Gym"))
        // Credit was never saved, yet it resolves to id -2 through both getCategoryByName and
        // getCreditCategory.
        assertEquals(-2, cache.getCategoryByName("Credit").id)
        assertEquals(-2, cache.getCreditCategory().id)
        database.close()
    }
}
