/*
 * Creates the InsightsWebService client from an injected Retrofit, which supplies base URL and
 * converters; the client is reused as a singleton.
 */
package com.braribex.android.data.repositories.insights.remote

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object Providers {
    @Provides
    @Singleton
    fun providesWebService(retrofit: Retrofit): InsightsWebService =
        retrofit.create(InsightsWebService::class.java)
}
