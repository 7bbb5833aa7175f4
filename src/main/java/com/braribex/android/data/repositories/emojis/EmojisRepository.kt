/*
 * Contract for getting emojis as a Flow of model lists.
 */
package com.braribex.android.data.repositories.emojis

import com.braribex.android.model.transaction.EmojiModel
import kotlinx.coroutines.flow.Flow

interface EmojisRepository {
    /**
     * Each emission is a whole list of EmojiModel values.
     */
    fun fetchEmojis(): Flow<List<EmojiModel>>
}
