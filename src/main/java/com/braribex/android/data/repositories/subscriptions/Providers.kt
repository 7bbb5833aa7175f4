/*
 * Builds the SubscriptionsWebService implementation from the Retrofit instance in the Dagger graph
 * and shares that one instance as a singleton.
 */
package com.braribex.android.data.repositories.subscriptions

import com.braribex.android.data.repositories.subscriptions.remote.SubscriptionsWebService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
object Providers {

    @Provides
    @Singleton
    fun providesWebService(retrofit: Retrofit) = retrofit.create<SubscriptionsWebService>()
}
