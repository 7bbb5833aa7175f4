/*
 * Binds PostExecutionThread to its implementation in the application component.
 */
package com.braribex.android.di.modules

import com.braribex.android.utils.flow.PostExecutionThread
import com.braribex.android.utils.flow.PostExecutionThreadImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class UtilsModule {

    /**
     * Has no scope annotation, so every injection point receives its own PostExecutionThreadImpl.
     */
    @Binds
    abstract fun bindsPostExecutionThread(postExecutionThread: PostExecutionThreadImpl): PostExecutionThread
}
