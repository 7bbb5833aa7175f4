/*
 * Binds the ads repository interface to its implementation, scoped as one shared instance.
 */
package com.braribex.android.data.repositories.ads

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface DataModule {
    @Binds
    @Singleton
    fun bindRepository(repository: AdsRepositoryImpl): AdsRepository
}
