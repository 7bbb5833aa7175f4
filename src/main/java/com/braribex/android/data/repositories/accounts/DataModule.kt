/*
 * Dagger bindings that satisfy AccountsRepository and AccountsCache with their implementations,
 * each scoped as a singleton so injected users share one instance per component.
 */
package com.braribex.android.data.repositories.accounts

import com.braribex.android.data.repositories.accounts.cache.AccountsCache
import com.braribex.android.data.repositories.accounts.cache.AccountsCacheImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface DataModule {
    @Singleton
    @Binds
    fun bindRepository(repository: AccountsRepositoryImpl): AccountsRepository

    @Singleton
    @Binds
    fun bindCache(repository: AccountsCacheImpl): AccountsCache
}
