/*
 * Builds WorkManager constraints and one-time work requests by running a caller's lambda on a
 * fresh builder; the worker class comes from the reified type.
 */
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest

fun workerConstraints(block: Constraints.Builder.() -> Unit): Constraints{
    return Constraints.Builder().apply { block() }.build()
}

inline fun <reified T: ListenableWorker> oneTimeWorker(block: OneTimeWorkRequest.Builder.() -> Unit = {}): OneTimeWorkRequest {
    return OneTimeWorkRequest.Builder(T::class.java).apply { block() }.build()
}
