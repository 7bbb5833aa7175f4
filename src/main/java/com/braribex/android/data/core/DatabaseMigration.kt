/*
 * Supplies Room migrations. The only one moves version 5 to 6 by adding a non-null mfa column to
 * User_Table.
 */
package com.braribex.android.data.core

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigration {
    private val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing user rows get mfa = 1.
            database.execSQL("ALTER TABLE User_Table ADD COLUMN mfa INTEGER DEFAULT 1 NOT NULL")
        }
    }

    fun getDbMigrations(): Array<out Migration> = arrayOf<Migration>(
        MIGRATION_5_6
    )
}
