/*
 * Room DAO that treats User_Table as holding the signed-in user. saveUsers replaces rows that have
 * a matching primary key, and deleteUsers empties the table.
 */
package com.braribex.android.data.repositories.user.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braribex.android.data.repositories.user.cache.model.UserEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserDao {

    /**
     * Selects the whole table but yields one entity, the first row, or null when the table is
     * empty.
     */
    @Query("SELECT * from User_Table")
    abstract fun streamUser(): Flow<UserEntity?>

    @Query("SELECT * from User_Table")
    abstract suspend fun getUser(): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveUsers(vararg users: UserEntity)

    @Query("DELETE FROM User_Table")
    abstract suspend fun deleteUsers()
}
