/*
 * Checks the data-layer rules the background jobs rely on, mostly by calling repositories directly
 * instead of going through screens. Repositories(context) builds the data layer against the rule's
 * server. The tests then set token lifetimes, feed SyncTokenWorker hand-made WorkerParameters,
 * watch categories fill in, and plant old database files for Room to open. Time-based rules are
 * tested by choosing a token lifetime before signing in, so each case depends on how much time the
 * issued token has left.
 */
package com.braribex.android.background

import android.database.sqlite.SQLiteDatabase
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.data.Repositories
import com.braribex.android.data.core.BaseDataModule
import com.braribex.android.data.core.DATABASE_NAME
import com.braribex.android.signedInUser
import com.braribex.android.utils.flow.PostExecutionThreadImpl
import com.braribex.android.utils.schedulers.InflowWorkerFactory
import com.braribex.android.utils.schedulers.SyncTokenWorker
import com.braribex.android.waitUntil
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules under the background jobs. */
@RunWith(RobolectricTestRunner::class)
class BackgroundRulesTest {

    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server
    private val context get() = RuntimeEnvironment.getApplication()
    private val email = "ada@example.com"

    @Test
    fun `the session token is refreshed only with a day or less left, and a user with under a day is signed out`() = runBlocking {
        // Three days left is more than a day, so the call below keeps the same token.
        server.tokenLifetimeSeconds = 3L * 24 * 3600
        serverRule.signedInUser()
        val app = Repositories(context)
        val kept = app.tokenPref.getAuthToken()
        // Listing bank accounts is an authorised call, and that call is where the refresh check
        // runs.
        app.accounts.getUserBankAccounts()
        assertEquals(kept, app.tokenPref.getAuthToken())

        // 23 hours is under a day, so the user signed in next counts as expired and getUser emits
        // null.
        server.tokenLifetimeSeconds = 23L * 3600
        serverRule.signedInUser("bola@example.com", passcode = null)
        assertNull(app.users.getUser().first())
    }

    @Test
    fun `the token worker syncs through the factory, retries a failure and gives up after three attempts`() = runBlocking {
        serverRule.signedInUser()
        val app = Repositories(context)
        // Built with the user repository that the worker syncs through.
        val factory = InflowWorkerFactory(app.users, PostExecutionThreadImpl())
        // Each attempt builds a fresh worker whose runAttemptCount is n, then runs doWork
        // directly, outside WorkManager.
        suspend fun attempt(n: Int) = (factory.createWorker(context, SyncTokenWorker::class.java.name, params(n, factory)) as SyncTokenWorker).doWork()

        // A first attempt with a valid session sends fcm-token-2, the token packed by buildData in
        // params.
        assertEquals(ListenableWorker.Result.success(), attempt(0))
        assertEquals(listOf("fcm-token-2"), server.pushTokensOf(email).values.toList())

        // A JSON header and a payload whose exp is seven days ahead, each base64url-encoded
        // without padding and joined by dots, plus a stub signature; the exp sits well beyond the
        // one-day refresh rule, so the server's answer decides the result.
        val forged = listOf("""{"alg":"HS256"}""", """{"sub":"x","exp":${System.currentTimeMillis() / 1000 + 7 * 86400}}""")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) } + ".x"
        app.tokenPref.saveAuthToken(forged) // the server refuses it
        // A refused sync at attempt count 2 returns retry.
        assertEquals(ListenableWorker.Result.retry(), attempt(2))
        // At runAttemptCount 3 the same refusal gives failure instead of retry.
        assertEquals(ListenableWorker.Result.failure(), attempt(3))
    }

    /**
     * Arguments in order: a random id, input data holding fcm-token-2, the worker's tag, empty
     * runtime extras, the attempt count, generation 0, a background executor, a task executor, the
     * factory, and progress and foreground updaters whose futures are never completed.
     */
    private fun params(attempt: Int, factory: InflowWorkerFactory) = WorkerParameters(
        UUID.randomUUID(), SyncTokenWorker.buildData("fcm-token-2"), listOf(SyncTokenWorker.TAG), WorkerParameters.RuntimeExtras(),
        attempt, 0, Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
        { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
    )

    @Test
    fun `categories arrive remapped and cached, before they arrive only Credit is known, after them unknown names fall back`() = runBlocking {
        val app = Repositories(context) // no session yet: the warm-up call is refused and the table stays empty
        // Polls until getCreditCategory stops throwing; the table is still empty at that point, so
        // Credit takes its title from the app's string resource.
        waitUntil { runCatching { app.categories.getCreditCategory() }.isSuccess }
        assertEquals(context.getString(R.string.credit_text), app.categories.getCreditCategory().title)
        // Food isn't known until categories sync, so looking it up throws NoSuchElementException
        // instead of falling back.
        assertTrue(runCatching { app.categories.getCategoryByName("Food") }.exceptionOrNull() is NoSuchElementException)

        serverRule.signedInUser()
        // Called after sign-in; the result lands in the categories table read below.
        app.categories.refreshCategories(true)
        val cached = app.database.categoriesDao().streamCategories()!!
        // Fifteen rows are cached: none keeps id 15, and the row with id -1 is titled
        // Uncategorized.
        assertEquals(15, cached.size)
        assertEquals("Uncategorized", cached.single { it.id == -1 }.title)
        assertTrue(cached.none { it.id == 15 })
        // Once synced, an unknown name falls back to the -1 category instead of throwing.
        assertEquals(-1, app.categories.getCategoryByName("Lottery").id)
        // Lookup ignores case: FOOD finds the entry titled Food.
        assertEquals("Food", app.categories.getCategoryByName("FOOD").title)
        // getCategories leaves out any entry with id -2.
        assertTrue(app.categories.getCategories().none { it.id == -2 })
    }

    @Test
    fun `the database migrates from version 5 keeping the user, and an older one is rebuilt empty`() = runBlocking {
        // Uses plain SQLite at the path Room uses to write the old schema's tables, one user row
        // and the given user_version.
        fun oldDatabase(version: Int) {
            context.deleteDatabase(DATABASE_NAME)
            SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DATABASE_NAME).apply { parentFile!!.mkdirs() }, null).use { db ->
                db.execSQL(
                    "CREATE TABLE `User_Table` (`_id` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, " +
                        "`isVerified` INTEGER NOT NULL, `linkedAccounts` INTEGER NOT NULL, `slotsAvailable` INTEGER NOT NULL, `amountPaid` INTEGER NOT NULL, PRIMARY KEY(`_id`))"
                )
                db.execSQL("CREATE TABLE `budgets` (`id` TEXT NOT NULL, `targets` TEXT NOT NULL, `startDay` INTEGER NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `comment` TEXT, PRIMARY KEY(`id`))")
                db.execSQL(
                    "CREATE TABLE `bank_accounts` (`account` TEXT NOT NULL, `accountName` TEXT NOT NULL, `accountNuban` TEXT NOT NULL, `accountUser` TEXT NOT NULL, " +
                        "`balance` REAL NOT NULL, `bankIcon` TEXT NOT NULL, `bankName` TEXT NOT NULL, `currency` TEXT NOT NULL, `user` TEXT NOT NULL, `requiresAuth` INTEGER NOT NULL, PRIMARY KEY(`account`))"
                )
                db.execSQL("CREATE TABLE `emojis_shortcuts` (`icon` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`icon`))")
                db.execSQL("CREATE TABLE `TransactionCategoryEntity` (`title` TEXT NOT NULL, `id` INTEGER NOT NULL, `image` TEXT NOT NULL, `isCustom` INTEGER NOT NULL, `color` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // The user row has isVerified set to 1 and its three counters set to 0.
                db.execSQL("INSERT INTO `User_Table` VALUES (?, ?, ?, ?, 1, 0, 0, 0)", arrayOf("u1", email, "Ada", "Obi"))
                // Setting version writes SQLite's user_version, which Room reads to choose the
                // migration path.
                db.version = version
            }
        }

        // From version 5 the migration runs: the user row survives and reads back with mfa true.
        oldDatabase(5)
        BaseDataModule.provideDatabaseProvider(context).run {
            val user = userDao().streamUser().first()!!
            assertEquals(email, user.email)
            assertTrue(user.mfa)
            // Closed so the next oldDatabase call can delete and recreate the file.
            close()
        }
        // From version 3 nothing is carried over: the database is rebuilt and holds no user.
        oldDatabase(3)
        BaseDataModule.provideDatabaseProvider(context).run {
            assertNull(userDao().streamUser().first())
            close()
        }
    }
}
