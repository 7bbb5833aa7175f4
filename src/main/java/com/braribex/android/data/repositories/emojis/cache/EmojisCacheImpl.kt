/*
 * Implements the emoji cache by passing each operation straight to the Room DAO, so reads stay a
 * live stream of the stored table.
 */
package com.braribex.android.data.repositories.emojis.cache

import com.braribex.android.data.repositories.emojis.cache.model.EmojiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EmojisCacheImpl @Inject constructor(
  private val emojisDao: EmojisDao
) : EmojisCache {
  override suspend fun saveEmojis(emojisList: List<EmojiEntity>) {
    emojisDao.saveEmojis(emojisList)
  }

  override fun getEmojis(): Flow<List<EmojiEntity>> {
    return emojisDao.streamEmojis()
  }

  override suspend fun clearEmojis() {
    emojisDao.deleteEmojis()
  }
}
