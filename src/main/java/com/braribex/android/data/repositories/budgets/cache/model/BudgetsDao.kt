/*
 * Room access to the budgets table: inserts replace any row with the same id, and the delete
 * clears every row.
 */
package com.braribex.android.data.repositories.budgets.cache.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BudgetsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveBudgets(vararg budgets: BudgetEntity)

    /**
     * With one nullable result, Room emits the first row or null, and emits again whenever the
     * table changes.
     */
    @Query("SELECT * FROM budgets")
    abstract fun streamBudgets(): Flow<BudgetEntity?>

    @Query("DELETE FROM budgets")
    abstract suspend fun deleteBudgets()
}
