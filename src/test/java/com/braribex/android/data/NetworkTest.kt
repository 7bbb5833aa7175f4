/*
 * Runs the repositories against the rule's server for the network flows: sign-up with email
 * verification, login and its refusals, token refresh, bank-account linking, budgets,
 * subscriptions and custom categories. Each test gets a fresh Repositories from start(). Most
 * tests sign in through signIn(), which reads the code the server issued. Tests then call
 * repository flows with first() and check both the returned models and what landed in the token
 * store or local database. refusal() catches failures, requires each to be a ServerErrorException
 * and returns its message.
 */
package com.braribex.android.data

import com.auth0.android.jwt.JWT
import com.braribex.android.ServerRule
import com.braribex.android.data.core.CoreWebServiceClient.ErrorInterceptor.ServerErrorException
import com.braribex.android.data.repositories.auth.UserSignUpData
import com.braribex.android.data.repositories.subscriptions.SubscriptionRepository.SubscriptionCreationPayload
import com.braribex.android.model.budget.BudgetCategory
import com.braribex.android.model.subscriptions.SubscriptionFrequency
import com.braribex.android.model.transaction.EmojiModel
import com.braribex.android.utils.formatter.daysAway
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server
    /**
     * Set anew before every test, so each test starts from a new data layer.
     */
    private lateinit var app: Repositories
    private val email = "ada@example.com"
    private val password = "secret123"

    @Before
    fun start() {
        app = Repositories(RuntimeEnvironment.getApplication())
    }

    /**
     * first() takes the sign-up flow's answer, the unverified user.
     */
    private suspend fun signUp(address: String = email) =
        app.auth.signUpWithEmail(UserSignUpData("Ada", "Obi", address, password)).first()

    /** Signs up and verifies: the verify answer carries the token. */
    private suspend fun signIn() {
        signUp()
        // The code is read from the server as issued to this email.
        app.auth.verifyEmail(email, server.lastCodeFor(email)!!).first()
    }

    /** The message of the ServerErrorException that [block] ends with. */
    private suspend fun refusal(block: suspend () -> Unit): String? {
        // runCatching keeps any throwable, so the assert reports whatever else came out, including
        // null when nothing was thrown.
        val error = runCatching { block() }.exceptionOrNull()
        assertTrue("expected a ServerErrorException, got $error", error is ServerErrorException)
        return error!!.message
    }

    @Test
    fun `sign up, verify and sign in store the token and cache the user`() = runBlocking {
        // A new sign-up stays unverified until the emailed code is sent back, and only
        // verification stores a token.
        val registered = signUp()!!
        assertFalse(registered.isVerified)
        app.auth.verifyEmail(email, server.lastCodeFor(email)!!).first()
        assertNotNull(app.tokenPref.getAuthToken())

        // After logout the same account logs in with its password, and the new token's email claim
        // matches.
        app.auth.logUserOut()
        assertTrue(app.users.isLoggedOut())
        val user = app.auth.login(email, password).first()

        assertEquals(email, JWT(app.tokenPref.getAuthToken()!!).getClaim("email").asString())
        assertTrue(user.isVerified)
        // login caches the user, so the cached copy equals the returned one and carries the
        // registered id.
        assertEquals(user, app.users.getUser().first())
        assertEquals(registered.id, app.users.getCurrentUserId())
    }

    @Test
    fun `a wrong password and a wrong code are refused with the server's message`() = runBlocking {
        signIn()
        assertEquals("Incorrect e-mail or password", refusal { app.auth.login(email, "wrong-password").first() })

        val other = "bola@example.com"
        signUp(other)
        // Each digit is moved up by one and 9 wraps to 0, so every digit changes: 4821 becomes
        // 5932.
        val wrong = server.lastCodeFor(other)!!.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        assertEquals("Invalid or expired code", refusal { app.auth.verifyEmail(other, wrong).first() })
    }

    @Test
    fun `a token with a day or less left is refreshed on the next call`() = runBlocking {
        // 36 hours gives daysAway 1, a day or less, so the token is due for refresh but the
        // session is still valid.
        server.tokenLifetimeSeconds = 36L * 3600
        signIn()
        val old = app.tokenPref.getAuthToken()!!
        fun daysLeft(token: String) = daysAway(System.currentTimeMillis(), JWT(token).expiresAt!!.time)
        assertEquals(1, daysLeft(old))
        assertNotNull(app.users.getUser().first()) // not yet treated as expired

        // Tokens issued from now on last seven days, and the next authorised call replaces the old
        // token.
        server.tokenLifetimeSeconds = 7L * 24 * 3600
        app.accounts.getUserBankAccounts()

        val new = app.tokenPref.getAuthToken()!!
        assertNotEquals(old, new)
        // At least 6 days left shows the stored token is newly issued, not the 36-hour one.
        assertTrue(daysLeft(new) >= 6)
    }

    @Test
    fun `an account is linked with a slot, refused without one, and unlinked`() = runBlocking {
        signIn()
        // With no slots the server refuses the link, and only the start of its message is checked.
        assertTrue(refusal { app.accounts.linkBankAccount("widget-code-1").first() }!!.startsWith("No account slots available"))

        // One slot lets the second link go through.
        server.grantSlots(email, 1)
        app.accounts.linkBankAccount("widget-code-2").first()
        // Waits for the first non-empty emission and requires it to hold exactly one account,
        // which must also be in the local table.
        val account = app.accounts.streamUserBankAccounts().first { it.isNotEmpty() }.single()
        assertEquals(listOf(account.account), app.database.accountsDao().streamBankAccounts().first().map { it.account })

        // Unlinking empties both the server's list and the local table.
        app.accounts.unlinkBankAccount(account.account).first()
        assertTrue(app.accounts.getUserBankAccounts().isEmpty())
        assertTrue(app.database.accountsDao().streamBankAccounts().first().isEmpty())
    }

    @Test
    fun `a budget and a subscription are saved and read back`() = runBlocking {
        signIn()
        // Categories are fetched first, because until then looking up Food throws.
        app.categories.refreshCategories(true)
        val food = app.categories.getCategoryByName("Food")
        // One target of 50,000 for Food, with the budget starting on day 5 of the month.
        app.budgets.createBudgets(listOf(BudgetCategory(food, 50_000.0)), 5).first()
        val budget = app.budgets.streamBudgets(true).first()!!
        assertEquals(5, budget.dayOfMonth)
        assertEquals(listOf("Food" to 50_000.0), budget.targets.map { it.category.title to it.limit })

        // Payload order: merchant, frequency, due day 15, a null field, currency, icon, amount
        // 440,000; the due day comes back as the string "15".
        app.subscriptions.create(SubscriptionCreationPayload("Netflix", SubscriptionFrequency.Monthly, 15, null, "NGN", "🎬", 440_000))
            .first()
        val sub = app.subscriptions.fetchSubscriptions().first().single()
        assertEquals(listOf("Netflix", 440_000, "15", SubscriptionFrequency.Monthly, "🎬"),
            listOf(sub.merchant, sub.amount, sub.dueDate, sub.period, sub.merchantIcon))
    }

    @Test
    fun `a custom category is created, renamed and deleted`() = runBlocking {
        signIn()
        // Pairs of title and emoji image, so each step checks both the name and the emoji.
        fun custom() = app.categories.getCustomCategories().map { it.title to it.image }
        app.categories.createTransactionCategory("Pets", EmojiModel("🐶", "#FF8A65")).first()
        assertEquals(listOf("Pets" to "🐶"), custom())

        app.categories.updateTransactionCategory("Pets", "Animals", EmojiModel("🐱", "#4FC3F7")).first()
        assertEquals(listOf("Animals" to "🐱"), custom())

        // Deleting by the new name leaves no custom categories.
        app.categories.deleteTransactionCategory("Animals").first()
        assertTrue(custom().isEmpty())
    }
}
