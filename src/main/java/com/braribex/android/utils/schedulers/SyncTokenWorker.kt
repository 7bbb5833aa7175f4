/*
 * A background worker that sends a token to the user repository on the IO dispatcher.
 * `SchedulersImpl` stores the token with `buildData`. `doWork` reads it back, stops after three
 * attempts, and reports success, or retry when the send throws. The nested `Factory` builds the
 * worker when WorkManager asks for this class name, and `InflowWorkerFactory` registers that
 * factory.
 */
package com.braribex.android.utils.schedulers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.braribex.android.data.repositories.user.UserRepository
import com.braribex.android.utils.flow.PostExecutionThread
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SyncTokenWorker @Inject constructor(
        context: Context,
        workerParameters: WorkerParameters,
        private val userRepository: UserRepository,
        private val dispatchers: PostExecutionThread,
    ) : CoroutineWorker(context, workerParameters) {

        override suspend fun doWork(): Result = withContext(dispatchers.io) {

            // `getString` yields null when the key is missing, and `toString` then turns it into
            // the text "null".
            val token = inputData.getString(TOKEN).toString()
            // `runAttemptCount` starts at 0, so runs 0, 1 and 2 try the sync. The fourth run, with
            // count 3, fails without calling the repository.
            if (runAttemptCount >= ATTEMPTS) {
                return@withContext Result.failure()
            }

            return@withContext try {
                syncToken(token)
                Result.success()
            } catch (ex: Throwable) {
                Result.retry()
            }
        }


    private suspend fun syncToken(token: String) {
        userRepository.sendFirebaseToken(token)
    }


    companion object {
        private const val ATTEMPTS = 3
        /**
         * The key is shared by `buildData` and `doWork`; both must use it for the token to arrive.
         */
        private const val TOKEN = "value"

        const val TAG = "sync_token_worker"

        fun buildData(token: String): Data {
            return Data.Builder().putString(TOKEN, token).build()
        }
    }

    class Factory @Inject constructor(
        private val userRepository: UserRepository,
        private val dispatchers: PostExecutionThread,
    ) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? = when (workerClassName) {
            // Creation matches on the fully qualified class name. Returning null for any other
            // name lets the delegating factory try its other delegates.
            SyncTokenWorker::class.java.name -> SyncTokenWorker(
                appContext, workerParameters, userRepository, dispatchers
            )
            else -> null
        }
    }
}
