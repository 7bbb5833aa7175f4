/*
 * Room DAO for the bank_accounts table: it upserts rows, streams every row, and deletes either one
 * row by account or all rows.
 */
package com.braribex.android.data.repositories.accounts.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braribex.android.data.repositories.accounts.cache.model.BankAccountEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BankAccountsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveBanks(accounts: Array<BankAccountEntity>)

    /**
     * Room re-runs this query and emits a new list whenever the table changes, so saves and
     * deletes reach collectors without another call.
     */
    @Query("SELECT * FROM bank_accounts")
    abstract fun streamBankAccounts(): Flow<List<BankAccountEntity>>

    @Query("DELETE FROM bank_accounts WHERE account = :recordId")
    abstract fun deleteAccountWithId(recordId: String)

    @Query("DELETE FROM bank_accounts")
    abstract suspend fun deleteBankAccounts()
}
