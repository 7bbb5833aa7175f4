/*
 * Tells Dagger to supply SubscriptionRepositoryImpl wherever SubscriptionRepository is requested,
 * as one shared instance.
 */
package com.braribex.android.data.repositories.subscriptions

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface DataModule {

    @Binds
    @Singleton
    fun bindsRepository(repository: SubscriptionRepositoryImpl): SubscriptionRepository
}
