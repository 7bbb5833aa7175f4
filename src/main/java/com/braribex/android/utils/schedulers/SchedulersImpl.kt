/*
 * Schedules token-sync work through WorkManager. `syncFirebaseToken` packs the token with
 * `SyncTokenWorker.buildData` and enqueues a one-time request. The request runs `SyncTokenWorker`
 * under a network-connected constraint.
 */
package com.braribex.android.utils.schedulers

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SchedulersImpl @Inject constructor(
    private val workManager: WorkManager,
) : Schedulers {

    private fun getWorkerConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    /**
     * The request waits 10 minutes before its first run, runs only while a network is connected,
     * and, when the worker returns retry, backs off exponentially starting at 5 minutes. Each call
     * enqueues a separate request.
     */
    override fun syncFirebaseToken(token: String) {
        val workRequest = OneTimeWorkRequestBuilder<SyncTokenWorker>()
            .addTag(SyncTokenWorker.TAG)
            .setConstraints(getWorkerConstraints())
            .setInitialDelay(10, TimeUnit.MINUTES)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)
            .setInputData(SyncTokenWorker.buildData(token))
            .build()

        workManager.enqueue(workRequest)
    }

    override fun unsubscribeToken() {
        TODO("Not yet implemented")
    }
}
