/*
 * Binds the auth repository interface to its implementation, scoped as a single shared instance.
 */
package com.braribex.android.data.repositories.auth

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface DataModule {
    @Binds
    @Singleton
    fun bindAuthRepository(repository: AuthRepositoryImpl): AuthRepository
}
