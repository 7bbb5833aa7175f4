/*
 * Feeds remote models straight into the mappers and checks the domain values they produce. Money
 * is turned from minor units into signed decimals, dates are read from two server formats, and
 * nulls from the server are replaced by "N/A", false or a default colour. It runs under
 * Robolectric with a plain Application, so no app start-up code is involved.
 */
package com.braribex.android.data

import com.braribex.android.data.repositories.accounts.BankMappers
import com.braribex.android.data.repositories.accounts.remote.Checkout
import com.braribex.android.data.repositories.subscriptions.SubscriptionMappers
import com.braribex.android.data.repositories.subscriptions.remote.models.AmountRemoteModel
import com.braribex.android.data.repositories.subscriptions.remote.models.SubscriptionDataRemoteModel
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoryMapper
import com.braribex.android.data.repositories.transactions.EntityTypeMappers
import com.braribex.android.data.repositories.transactions.TransactionsMappers
import com.braribex.android.data.repositories.transactions.remote.models.TransactionRemoteModel
import com.braribex.android.data.repositories.transactions.remote.models.TransactionTypesResponseItem
import com.braribex.android.model.subscriptions.SubscriptionCurrencyType
import com.braribex.android.model.transaction.TransactionCategory
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MappersTest {

    /**
     * Passed in as the category of each mapped transaction, and expected back unchanged as its
     * transactionType.
     */
    private val food = TransactionCategory("Food", 3, "🍔", false, 0)

    @Test
    fun `transaction amounts arrive in kobo and show in naira, with dates in either server format`() {
        val mappers = TransactionsMappers(EntityTypeMappers())
        // credit is in kobo: 12345 becomes 123.45 naira after dividing by 100.
        val credit = mappers.mapTransactionRemoteModelModelToTransactionModel(
            TransactionRemoteModel(_id = "t1", credit = 12345.0, tag = false, bankName = "Acme Bank",
                transactionInitDate = "2026-03-05T10:20:30Z"),
            food
        )
        assertEquals(123.45, credit.creditDecimalAmount, 0.0001)
        // A credit is formatted with a leading "+ " and is not a debit.
        assertTrue(credit.formattedAmount.startsWith("+ "))
        assertFalse(credit.isDebit)
        assertEquals("Acme Bank", credit.bankName)
        assertEquals(food, credit.transactionType)
        // The date is parsed from the format without milliseconds, and its day is read in the
        // default time zone.
        assertEquals(5, credit.dateFormatted.get(Calendar.DAY_OF_MONTH))

        // The second server format carries milliseconds; a debit of 250 kobo becomes 2.5.
        val debit = mappers.mapTransactionRemoteModelModelToTransactionModel(
            TransactionRemoteModel(_id = "t2", debit = 250.0, tag = false,
                transactionInitDate = "2026-03-06T10:20:30.123Z"),
            food
        )
        assertTrue(debit.isDebit)
        assertEquals(2.5, debit.debitDecimalAmount, 0.0001)
        // A debit is formatted with a leading "- ".
        assertTrue(debit.formattedAmount.startsWith("- "))
        assertEquals(6, debit.dateFormatted.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun `missing server values become N_A and defaults`() {
        // A checkout with all three fields null gives N/A for each, and no payment is required.
        val checkout = BankMappers().mapAccountLinkingCountModel(Checkout(null, null, null))
        assertEquals(listOf("N/A", "N/A", "N/A"), listOf(checkout.accessCode, checkout.ref, checkout.url))
        assertFalse(checkout.requiresPayment)

        val category = TransactionCategoryMapper().mapTransactionTypesResponseItemToTransactionCategory(
            TransactionTypesResponseItem(icon = null, type = null, color = null, isCustom = null, id = 15)
        )
        assertEquals("N/A", category.title)
        assertEquals("N/A", category.image)
        assertFalse(category.isCustom)
        // A missing colour becomes opaque black, 0xFF000000 as a signed Int.
        assertEquals(0xFF000000.toInt(), category.color)

        // 1999 in USD maps to the Dollar type and to 19.99, again dividing by 100; the two null
        // logo fields become N/A.
        val subscription = SubscriptionMappers().mapSubscriptionRemoteModelToSubscriptionModel(
            SubscriptionDataRemoteModel("s1", AmountRemoteModel("USD", 1999), "2026-03-05T00:00:00Z",
                false, "Netflix", null, null, "MONTH")
        )
        assertEquals("N/A", subscription.merchantLogo)
        assertEquals("N/A", subscription.merchantIcon)
        assertEquals(SubscriptionCurrencyType.Dollar, subscription.currencyType)
        assertEquals(19.99, subscription.decimalAmount, 0.0001)
    }
}
