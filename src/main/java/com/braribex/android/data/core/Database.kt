package com.braribex.android.data.core

import androidx.room.RoomDatabase
import com.braribex.android.data.repositories.accounts.cache.BankAccountsDao
import com.braribex.android.data.repositories.budgets.cache.model.BudgetsDao
import com.braribex.android.data.repositories.emojis.cache.EmojisDao
import com.braribex.android.data.repositories.transactioncategories.cache.CategoriesDao
import com.braribex.android.data.repositories.user.cache.UserDao

/**
 * Each accessor returns one DAO for this database. Room provides the implementations.
 */
abstract class Database : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun budgetsDao(): BudgetsDao
    abstract fun accountsDao(): BankAccountsDao
    abstract fun emojisDao(): EmojisDao
    abstract fun categoriesDao(): CategoriesDao
}
