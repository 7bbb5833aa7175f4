/*
 * Provides the emoji list as a Flow by giving networkBoundResource a cache query that maps
 * entities to models, a remote fetch, and a save step that maps models back to entities. Work
 * upstream of flowOn runs on the io dispatcher from PostExecutionThread.
 */
package com.braribex.android.data.repositories.emojis

import com.braribex.android.data.core.networkBoundResource
import com.braribex.android.data.repositories.emojis.cache.EmojisCache
import com.braribex.android.data.repositories.emojis.remote.EmojisWebService
import com.braribex.android.data.repositories.user.UserRepository
import com.braribex.android.model.transaction.EmojiModel
import com.braribex.android.utils.flow.PostExecutionThread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class EmojisRepositoryImpl @Inject constructor(
  private val emojisWebService: EmojisWebService,
  private val emojisCache: EmojisCache,
  internal val emojiMappers: EmojiMappers,
  private val dispatchers: PostExecutionThread,
  private val userRepository: UserRepository
) : EmojisRepository {

  override fun fetchEmojis(): Flow<List<EmojiModel>> {
    // shouldFetch is a constant true, so that check never skips the fetch; saving clears the cache
    // before writing, so emojis absent from the new result are dropped; a failed fetch is rethrown
    // to the collector.
    return networkBoundResource(
      query = {
        emojisCache
          .getEmojis().map {
            emoji -> emoji.map { emojiMappers.mapEmojiEntityToEmojiModel(it) }
          }
      },
      fetch = {
        getEmojisRemotely()
      },
      saveFetchResult = { emojis ->
        emojisCache.clearEmojis()
        emojisCache.saveEmojis(
          emojis.map { emojiMappers.mapEmojiModelToEmojiEntity(it) }
        )
      },
      shouldFetch = { true },
      onFetchFailed = { error ->
        throw error
      }
    ).flowOn(dispatchers.io)
  }

  private suspend fun getEmojisRemotely(): List<EmojiModel> {
    val userId = userRepository.getCurrentUserId()
    // With no current user id, the web service is not called and an empty list is returned.
    if (userId == null) {
      return ArrayList()
    } else {
      val response = emojisWebService.fetchEmojis()
      return response.map { emojiMappers.mapEmojiRemoteModelToEmojiModel(it) }
    }
  }
}
