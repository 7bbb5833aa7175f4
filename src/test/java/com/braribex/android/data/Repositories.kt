package com.braribex.android.data

import android.content.Context
import com.braribex.android.data.core.BaseDataModule
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.core.CoreWebServiceClient
import com.braribex.android.data.repositories.accounts.AccountsRepositoryImpl
import com.braribex.android.data.repositories.accounts.BankMappers
import com.braribex.android.data.repositories.accounts.cache.AccountsCacheImpl
import com.braribex.android.data.repositories.auth.AuthMappers
import com.braribex.android.data.repositories.auth.AuthRepositoryImpl
import com.braribex.android.data.repositories.budgets.BudgetMappers
import com.braribex.android.data.repositories.budgets.BudgetsRepositoryImpl
import com.braribex.android.data.repositories.budgets.cache.BudgetsCacheImpl
import com.braribex.android.data.repositories.subscriptions.SubscriptionMappers
import com.braribex.android.data.repositories.subscriptions.SubscriptionRepositoryImpl
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepositoryImpl
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoryMapper
import com.braribex.android.data.repositories.transactioncategories.cache.TransactionCategoriesCacheImpl
import com.braribex.android.data.repositories.user.UserMappers
import com.braribex.android.data.repositories.user.UserRepositoryImpl
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.data.repositories.user.cache.TokenPref
import com.braribex.android.data.repositories.user.cache.UserCacheImpl
import com.braribex.android.utils.flow.PostExecutionThreadImpl
import com.braribex.android.data.repositories.accounts.Providers as AccountsProviders
import com.braribex.android.data.repositories.auth.Providers as AuthProviders
import com.braribex.android.data.repositories.budgets.Providers as BudgetsProviders
import com.braribex.android.data.repositories.subscriptions.Providers as SubscriptionsProviders
import com.braribex.android.data.repositories.transactioncategories.Providers as CategoriesProviders
import com.braribex.android.data.repositories.user.Providers as UserProviders

/** The repositories joined as DaggerApplicationClass_HiltComponents_SingletonC joins them. */
class Repositories(context: Context) {
    val database = BaseDataModule.provideDatabaseProvider(context)
    private val prefs = CoreSharedPrefManager(context)
    val tokenPref = TokenPref(prefs)
    private val retrofit = BaseDataModule.provideInflowWebServiceFactory(
        CoreWebServiceClient(context, TokenPref(prefs)), BaseDataModule.provideConverterFactory()
    )
    private val userCache = UserCacheImpl(UserProviders.provideUserDao(database), TokenPref(prefs), SettingsPref(prefs), database)
    val users = UserRepositoryImpl(
        userCache, UserProviders.provideUserWebService(retrofit), UserMappers(), TokenPref(prefs), PostExecutionThreadImpl()
    )
    val auth = AuthRepositoryImpl(AuthProviders.provideAuthWebService(retrofit), AuthMappers(), UserMappers(), users)
    val accounts = AccountsRepositoryImpl(
        AccountsProviders.provideAccountsWebService(retrofit), PostExecutionThreadImpl(), BankMappers(), userCache,
        AccountsCacheImpl(AccountsProviders.provideBankAccountsDao(database), SettingsPref(prefs))
    )
    val categories = TransactionCategoriesRepositoryImpl(
        CategoriesProviders.provideTransactionWebService(retrofit),
        TransactionCategoriesCacheImpl(
            CategoriesProviders.provideCategoriesDao(database), PostExecutionThreadImpl(), TransactionCategoryMapper(), context
        ),
        TransactionCategoryMapper(), PostExecutionThreadImpl()
    )
    val budgets = BudgetsRepositoryImpl(
        categories, users, BudgetsProviders.providesWebService(retrofit),
        BudgetsCacheImpl(BudgetsProviders.provideBudgetsDao(database), BudgetMappers()), BudgetMappers(), PostExecutionThreadImpl()
    )
    val subscriptions = SubscriptionRepositoryImpl(SubscriptionsProviders.providesWebService(retrofit), SubscriptionMappers())
}
