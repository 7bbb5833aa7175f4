/*
 * A WorkManager factory that hands worker creation to its registered delegates. At construction it
 * registers `SyncTokenWorker.Factory` with the injected repository and dispatchers, so WorkManager
 * can build `SyncTokenWorker` instances with those dependencies.
 */
package com.braribex.android.utils.schedulers

import androidx.work.DelegatingWorkerFactory
import com.braribex.android.data.repositories.user.UserRepository
import com.braribex.android.utils.flow.PostExecutionThread
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InflowWorkerFactory @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatchers: PostExecutionThread
) : DelegatingWorkerFactory(){

    init {
        addFactory(SyncTokenWorker.Factory(userRepository, dispatchers))
    }
}
