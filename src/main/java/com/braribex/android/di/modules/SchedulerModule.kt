/*
 * Maps the Schedulers interface to SchedulersImpl in the application component.
 */
package com.braribex.android.di.modules

import com.braribex.android.utils.schedulers.Schedulers
import com.braribex.android.utils.schedulers.SchedulersImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SchedulerModule {

    /**
     * Marked singleton, so every consumer shares one SchedulersImpl instance.
     */
    @Singleton
    @Binds

    fun bindSchedulers(
            schedulers: SchedulersImpl
    ): Schedulers
}
