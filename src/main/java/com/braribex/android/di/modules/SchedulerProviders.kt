/*
 * Supplies WorkManager and a WorkManager Configuration whose workers are built by
 * InflowWorkerFactory, so workers can receive injected dependencies.
 */
package com.braribex.android.di.modules

import android.content.Context

import androidx.work.Configuration
import androidx.work.WorkManager

import com.braribex.android.utils.schedulers.InflowWorkerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SchedulerProviders {

    @Singleton
    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)

    /**
     * Unscoped, so each request builds a new Configuration; it affects WorkManager only if it is
     * handed over before WorkManager initializes.
     */
    @Provides
    fun provideWorkConfiguration(workerFactory: InflowWorkerFactory): Configuration = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
