/*
 * Room row for one cached emoji, keyed by its icon string, so each icon appears once.
 */
package com.braribex.android.data.repositories.emojis.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "emojis_shortcuts")
data class EmojiEntity(
  @PrimaryKey val icon: String,
  val color: String
)
