/*
 * Network shape of one emoji; unlike the cached entity, its color may be absent.
 */
package com.braribex.android.data.repositories.emojis.remote

data class EmojiRemoteModel(
  val icon: String,
  val color: String?
)
