/*
 * Binds the user repository and user cache interfaces to their implementations, each as a
 * singleton in the Dagger graph.
 */
package com.braribex.android.data.repositories.user

import com.braribex.android.data.repositories.user.cache.UserCache
import com.braribex.android.data.repositories.user.cache.UserCacheImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface DataModule {

    @Binds
    @Singleton
    fun bindUserRepository(
        repository: UserRepositoryImpl
    ): UserRepository

    @Binds
    @Singleton
    fun bindLocalRepo(
        repository: UserCacheImpl
    ): UserCache
}
