/*
 * Abstracts local emoji storage as a live stream of saved entries, plus suspending save and clear
 * operations.
 */
package com.braribex.android.data.repositories.emojis.cache

import com.braribex.android.data.repositories.emojis.cache.model.EmojiEntity
import kotlinx.coroutines.flow.Flow

interface EmojisCache {
  fun getEmojis(): Flow<List<EmojiEntity>>
  suspend fun saveEmojis(emojisList: List<EmojiEntity>)
  suspend fun clearEmojis()
}
