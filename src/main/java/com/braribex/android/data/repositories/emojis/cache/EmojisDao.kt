/*
 * Room DAO over the emojis_shortcuts table: a bulk insert, a delete-all, and a query returned as a
 * Flow that re-emits whenever the table changes.
 */
package com.braribex.android.data.repositories.emojis.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.braribex.android.data.repositories.emojis.cache.model.EmojiEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EmojisDao {

  /**
   * With Room's default conflict strategy, saving an icon that is already stored aborts the
   * insert, so callers clear the table first to replace it.
   */
  @Insert(entity = EmojiEntity::class)
  abstract suspend fun saveEmojis(emojis: List<EmojiEntity>)

  @Query("DELETE FROM emojis_shortcuts")
  abstract suspend fun deleteEmojis()

  @Query("SELECT * FROM emojis_shortcuts")
  abstract fun streamEmojis(): Flow<List<EmojiEntity>>
}
