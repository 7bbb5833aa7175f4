/*
 * Converts emojis between remote, cached-entity and app model forms; only the remote mapping
 * supplies a default for a null color, while the entity mappings copy icon and color as they are.
 */
package com.braribex.android.data.repositories.emojis

import com.braribex.android.data.repositories.emojis.cache.model.EmojiEntity
import com.braribex.android.data.repositories.emojis.remote.EmojiRemoteModel
import com.braribex.android.model.transaction.EmojiModel
import javax.inject.Inject

class EmojiMappers @Inject constructor() {

    /**
     * A null remote color becomes "#000000", so the model always gets a color string; the icon
     * passes through unchanged.
     */
    fun mapEmojiRemoteModelToEmojiModel(emojiRemoteModel: EmojiRemoteModel): EmojiModel {
        return EmojiModel(
            icon = emojiRemoteModel.icon,
            color = emojiRemoteModel.color ?: "#000000"
        )
    }

    /**
     * Field-for-field copy from the cache entity into the model.
     */
    fun mapEmojiEntityToEmojiModel(emojiEntity: EmojiEntity): EmojiModel {
        return EmojiModel(
            icon = emojiEntity.icon,
            color = emojiEntity.color
        )
    }

    /**
     * Inverse of mapEmojiEntityToEmojiModel, producing the cache entity.
     */
    fun mapEmojiModelToEmojiEntity(emojiModel: EmojiModel): EmojiEntity {
        return EmojiEntity(
            icon = emojiModel.icon,
            color = emojiModel.color
        )
    }
}
