/*
 * Dagger module that binds the emoji repository and cache interfaces to their implementations,
 * each as a singleton shared within its component.
 */
package com.braribex.android.data.repositories.emojis

import com.braribex.android.data.repositories.emojis.cache.EmojisCache
import com.braribex.android.data.repositories.emojis.cache.EmojisCacheImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface DataModule {

    /**
     * Requests for EmojisRepository get the single EmojisRepositoryImpl instance.
     */
    @Binds
    @Singleton
    fun bindTransactionsRepository(repository: EmojisRepositoryImpl): EmojisRepository

    /**
     * EmojisCache resolves to one shared EmojisCacheImpl.
     */
    @Binds
    @Singleton
    fun bindLocalEmojisRepository(repository: EmojisCacheImpl): EmojisCache
}
