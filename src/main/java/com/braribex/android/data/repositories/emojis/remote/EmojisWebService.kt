/*
 * Retrofit endpoint that fetches the whole emoji list in one suspending GET.
 */
package com.braribex.android.data.repositories.emojis.remote

import retrofit2.http.GET

interface EmojisWebService {
  @GET("v1/finances/transactions/icons")
  suspend fun fetchEmojis(): List<EmojiRemoteModel>
}
