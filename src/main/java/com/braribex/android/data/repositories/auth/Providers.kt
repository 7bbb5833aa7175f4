/*
 * Supplies the auth web service by having the injected Retrofit instance create it, shared as one
 * singleton.
 */
package com.braribex.android.data.repositories.auth

import com.braribex.android.data.repositories.auth.remote.AuthWebService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object Providers {

    @Provides
    @Singleton
    fun provideAuthWebService(retrofit: Retrofit): AuthWebService {
        return retrofit.create(AuthWebService::class.java)
    }

}
