/*
 * Supplies the ads web service by letting the injected Retrofit instance build it, kept as one
 * shared instance.
 */
package com.braribex.android.data.repositories.ads

import com.braribex.android.data.repositories.ads.remote.AdsWebService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object Providers {

    @Provides
    @Singleton
    fun providesWebService(retrofit: Retrofit): AdsWebService {
        return retrofit.create(AdsWebService::class.java)
    }
}
