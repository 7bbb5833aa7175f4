package com.braribex.android.data

import android.content.Context
import com.braribex.android.ApplicationClass
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.core.Database
import com.braribex.android.data.repositories.accounts.AccountsRepositoryImpl
import com.braribex.android.data.repositories.auth.AuthRepositoryImpl
import com.braribex.android.data.repositories.budgets.BudgetsRepositoryImpl
import com.braribex.android.data.repositories.subscriptions.SubscriptionRepositoryImpl
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepositoryImpl
import com.braribex.android.data.repositories.user.UserRepositoryImpl
import com.braribex.android.data.repositories.user.cache.TokenPref

/**
 * The running app's own repositories, taken from its Hilt component
 * (DaggerApplicationClass_HiltComponents_SingletonC) as the component joins them: one database,
 * the app's, which the app keeps open. Each is fetched on first use, as the app's own screens fetch them.
 */
class Repositories(context: Context) {
    private val component = (context.applicationContext as ApplicationClass).generatedComponent()

    @Suppress("UNCHECKED_CAST")
    private fun <T> bound(name: String) = component.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(component) as T

    val database: Database by lazy { bound("database") }
    val tokenPref = TokenPref(CoreSharedPrefManager(context))
    val users: UserRepositoryImpl by lazy { bound("userRepositoryImpl") }
    val auth: AuthRepositoryImpl by lazy { bound("authRepositoryImpl") }
    val accounts: AccountsRepositoryImpl by lazy { bound("accountsRepositoryImpl") }
    val categories: TransactionCategoriesRepositoryImpl by lazy { bound("transactionCategoriesRepositoryImpl") }
    val budgets: BudgetsRepositoryImpl by lazy { bound("budgetsRepositoryImpl") }
    val subscriptions: SubscriptionRepositoryImpl by lazy { bound("subscriptionRepositoryImpl") }
}
