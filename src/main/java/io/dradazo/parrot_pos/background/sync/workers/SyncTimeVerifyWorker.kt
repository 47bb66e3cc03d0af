/*
 * Background job that audits stored sync time items and retries the audit when it fails. startWork
 * enqueues a one-time request with a unique name and exponential backoff, and returns a flow of
 * that request's WorkInfo so callers can follow its progress. doWork fetches the items from
 * SyncUpdateTimeDataSource and finishes at once when there are none. Otherwise it hands them to
 * processSyncTimeAudit and asks WorkManager for a retry on an error result, until the attempt
 * limit is passed.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.datasource.local.SyncUpdateTimeDataSource
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

@HiltWorker
class SyncTimeVerifyWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val syncUpdateTimeDataSource: SyncUpdateTimeDataSource,
    private val loggerManager: LoggerManager
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // check if run attempt count is greater than max retry attempts return failure
        if (runAttemptCount > MAX_RETRY_ATTEMPTS) {
            loggerManager.parrotError(MAX_RETRIES_REACHED_ERROR, "doWork", "error")
            return Result.failure()
        }
        // Fetch sync time items
        val syncTimeItems = syncUpdateTimeDataSource.fetchSyncTimeItems()
        if (syncTimeItems.isEmpty()) {
            return Result.success()
        }
        /**
         * Process sync time audit
         */
        val result = syncUpdateTimeDataSource.processSyncTimeAudit(syncTimeItems)
        if (result.isError()) {
            // A retry is rescheduled with the exponential backoff set in startWork, starting from
            // RETRY_DELAY seconds.
            return Result.retry()
        }
        return Result.success()
    }

    companion object {
        const val DO_WORK_METHOD = "doWork"
        private const val RETRY_DELAY = 5L
        private const val MAX_RETRY_ATTEMPTS = 3
        const val SYNC_UPDATE_TIME_WORKER_FAILED = "SYNC_UPDATE_TIME_WORKER_FAILED"
        const val MAX_RETRIES_REACHED_ERROR = "MAX_RETRIES_SYNC_TIME_UPDATE_REACHED"

        private const val TAG = "SyncTimeVerifyWorker"

        /**
         * Start work
         */
        fun startWork(context: Context): Flow<WorkInfo> {
            val workManager = WorkManager.getInstance(context)
            val request = OneTimeWorkRequestBuilder<SyncTimeVerifyWorker>()
                .setConstraints(Constraints(NetworkType.NOT_REQUIRED))
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    backoffDelay = RETRY_DELAY,
                    timeUnit = TimeUnit.SECONDS
                )
                .addTag(TAG)
                .build()
            // APPEND_OR_REPLACE chains this request after an unfinished one with the same name, or
            // replaces that chain if it failed or was cancelled.
            workManager.enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request
            )
            // The flow is keyed by this request's id, so it tracks this run even while it waits
            // behind an appended predecessor.
            return workManager.getWorkInfoByIdFlow(request.id)
        }
    }
}
