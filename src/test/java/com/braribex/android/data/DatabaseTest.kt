/*
 * Exercises the Room cache end to end. One entity of each kind is saved through its DAO and read
 * back equal, then a hand-wired UserRepositoryImpl logs the user out and every table is checked
 * empty. A plain Application replaces the app's own, so only the database and preferences built
 * here are involved.
 */
package com.braribex.android.data

import android.app.Application
import com.braribex.android.data.core.BaseDataModule
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.core.CoreWebServiceClient
import com.braribex.android.data.repositories.accounts.cache.model.BankAccountEntity
import com.braribex.android.data.repositories.budgets.cache.model.BudgetEntity
import com.braribex.android.data.repositories.budgets.cache.model.BudgetStatusEntity
import com.braribex.android.data.repositories.budgets.cache.model.BudgetTargetEntity
import com.braribex.android.data.repositories.emojis.cache.model.EmojiEntity
import com.braribex.android.data.repositories.transactioncategories.cache.model.TransactionCategoryEntity
import com.braribex.android.data.repositories.user.Providers
import com.braribex.android.data.repositories.user.UserMappers
import com.braribex.android.data.repositories.user.UserRepositoryImpl
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.data.repositories.user.cache.TokenPref
import com.braribex.android.data.repositories.user.cache.UserCacheImpl
import com.braribex.android.data.repositories.user.cache.model.UserEntity
import com.braribex.android.utils.flow.PostExecutionThreadImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A fresh database for each test instance, closed after each test.
     */
    private val database = BaseDataModule.provideDatabaseProvider(context)

    @After
    fun close() = database.close()

    @Test
    fun `the cache stores and streams each kind of data, and logging out wipes it`() = runBlocking {
        // Positional arguments follow each entity's constructor, so the equality check on
        // read-back compares every field.
        val user = UserEntity("u1", "ada@example.com", "Ada", "Obi", true, 1, 0, 0, false)
        val budget = BudgetEntity(
            "u1", listOf(BudgetTargetEntity("Food", 5000.0, 1200.0, BudgetStatusEntity("On track", "#00FF00", "#000000"))),
            1, "2026-12-01", "2026-12-31", null
        )
        val category = TransactionCategoryEntity("Food", 3, "🍔", false, -16711936)
        val account = BankAccountEntity("a1", "Ada Obi", "0123456789", "Ada", 150000.0, "icon", "Acme Bank", "NGN", "u1", false)
        val emoji = EmojiEntity("🍔", "#FFAA00")

        // Budgets and users are saved as single entities, categories and emojis as lists, and
        // accounts as an array.
        database.userDao().saveUsers(user)
        database.budgetsDao().saveBudgets(budget)
        database.categoriesDao().saveCategories(listOf(category))
        database.accountsDao().saveBanks(arrayOf(account))
        database.emojisDao().saveEmojis(listOf(emoji))

        // Each stream is read with first(), which takes its current contents once.
        assertEquals(user, database.userDao().streamUser().first())
        assertEquals(budget, database.budgetsDao().streamBudgets().first())
        assertEquals(category, database.categoriesDao().getCategoryByTitle("Food"))
        assertEquals(listOf(account), database.accountsDao().streamBankAccounts().first())
        assertEquals(listOf(emoji), database.emojisDao().streamEmojis().first())

        val prefs = CoreSharedPrefManager(context)
        // A token is saved before logout, so the later isLoggedOut check reflects the logout
        // rather than an empty store.
        val tokenPref = TokenPref(prefs).apply { saveAuthToken("a.b.c") }
        // The web service is built from the module's own converter and a client that holds
        // tokenPref.
        val retrofit = BaseDataModule.provideInflowWebServiceFactory(
            CoreWebServiceClient(context, tokenPref), BaseDataModule.provideConverterFactory()
        )
        // Wired by hand because the plain Application builds none of the app's objects;
        // UserCacheImpl also receives the database itself, not only the user DAO.
        val userRepository = UserRepositoryImpl(
            UserCacheImpl(database.userDao(), tokenPref, SettingsPref(prefs), database),
            Providers.provideUserWebService(retrofit),
            UserMappers(),
            tokenPref,
            PostExecutionThreadImpl()
        )
        // logUserOut returns a flow; first() collects it, so the logout runs and finishes before
        // the checks.
        userRepository.logUserOut().first()

        assertTrue(userRepository.isLoggedOut())
        assertNull(database.userDao().streamUser().first())
        assertNull(database.budgetsDao().streamBudgets().first())
        // streamCategories may give null or an empty list, and either one counts as wiped.
        assertTrue(database.categoriesDao().streamCategories().isNullOrEmpty())
        assertTrue(database.accountsDao().streamBankAccounts().first().isEmpty())
        assertTrue(database.emojisDao().streamEmojis().first().isEmpty())
    }
}
