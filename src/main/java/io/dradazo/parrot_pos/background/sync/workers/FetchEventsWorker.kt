/*
 * Fetches events from the Firebase repository in a background job and stores them through the sync
 * repository. startWork queues one unique one-time run. doWork then either logs the fetched event
 * ids and saves the events, or logs the error and lets validateRetry choose between another
 * attempt and failing.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository
import timber.log.Timber
import java.util.concurrent.TimeUnit

@HiltWorker
class FetchEventsWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val firebaseRepository: FirebaseRepository,
    private val syncRepository: SyncRepository,
    private val loggerManager: LoggerManager,
) : CoroutineWorker(context, params) {


    companion object {
        private const val TAG = "FETCH_EVENTS_WORKER"
        private const val INITIAL_DELAY = 15L
        private const val RETRY_DELAY = 10L
        private const val MAX_ATTEMPT_RETRY = 3

        /**
         * While a run named TAG is still enqueued or running, KEEP drops this new request. The
         * first run starts after 15 seconds, and retries back off exponentially from a 10-second
         * base.
         */
        fun startWork(context: Context) {
            Timber.tag("SyncFlow").i("Start FetchEventsWorker")
            WorkManager
                .getInstance(context)
                .beginUniqueWork(
                    TAG,
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<FetchEventsWorker>()
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, RETRY_DELAY, TimeUnit.SECONDS)
                        .setInitialDelay(INITIAL_DELAY, TimeUnit.SECONDS)
                        .build()
                ).enqueue()
        }
    }

    override suspend fun doWork(): Result {
        val result = firebaseRepository.fetchEvents()
        if (result.isError) {
            loggerManager.parrotError(
                "sync_api_v2",
                "fetchEventsWorker",
                "ERROR",
                mapOf("error" to result.requireError.message)
            )
            // Nothing is saved on this path, so a failed fetch leaves stored events untouched.
            return validateRetry()
        }

        loggerManager.parrotInfo(
            "sync_api_v2",
            "fetchEventsWorker",
            "SUCCESS",
            mapOf("object_id" to result.requireResult.map { it.eventId }.joinToString(",")),
            "syncApi",
        )


        syncRepository.saveEvent(result.requireResult)

        return Result.success()
    }

    //    validation
    private fun validateRetry(): Result {
        // runAttemptCount is 0 on the first run, so counts 0 through 3 return retry and a failure
        // at count 4 ends the job: at most five attempts in all.
        return if (runAttemptCount <= MAX_ATTEMPT_RETRY) {
            Result.retry()
        } else {
            Result.failure()
        }
    }
}
