/*
 * Declares the app's Room database at schema version 6, with tables for users, budgets, bank
 * accounts, emojis and transaction categories, and one DAO accessor for each. Room generates the
 * implementations of the abstract accessors. Converters maps column types that Room cannot store
 * directly. Opening an older file needs a migration, such as the ones from DatabaseMigration.
 */
package com.braribex.android.data.core

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.braribex.android.data.repositories.accounts.cache.model.BankAccountEntity
import com.braribex.android.data.repositories.budgets.cache.model.BudgetEntity
import com.braribex.android.data.repositories.emojis.cache.model.EmojiEntity
import com.braribex.android.data.repositories.transactioncategories.cache.model.TransactionCategoryEntity
import com.braribex.android.data.repositories.user.cache.model.UserEntity
import com.braribex.android.data.repositories.accounts.cache.BankAccountsDao
import com.braribex.android.data.repositories.budgets.cache.model.BudgetsDao
import com.braribex.android.data.repositories.emojis.cache.EmojisDao
import com.braribex.android.data.repositories.transactioncategories.cache.CategoriesDao
import com.braribex.android.data.repositories.user.cache.UserDao

/**
 * The version must go up whenever an entity's schema changes. With exportSchema false, no schema
 * JSON is written.
 */
@androidx.room.Database(
    entities = [UserEntity::class, BudgetEntity::class, BankAccountEntity::class, EmojiEntity::class, TransactionCategoryEntity::class],
    version = 6,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class Database : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun budgetsDao(): BudgetsDao
    abstract fun accountsDao(): BankAccountsDao
    abstract fun emojisDao(): EmojisDao
    abstract fun categoriesDao(): CategoriesDao
}
