/*
 * Schedules and runs a one-off background job that executes the cashier conciliation task on the
 * CASHIER_CONCILIATION channel. startWork enqueues the worker as unique work, delayed one minute
 * and held until a network connection exists. WorkManager later builds the worker through Hilt
 * assisted injection and calls doWork. doWork turns the task's result into a WorkManager success
 * or failure. Success is logged remotely only when the full-sync log flag is on, while errors are
 * always logged.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.conciliation.CashierConciliationTask
import io.dradazo.parrot_pos.domain.sync.Channel

import java.util.concurrent.TimeUnit

import timber.log.Timber

@HiltWorker
class CashierConciliationWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val cashierConciliationTask: CashierConciliationTask,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "CASHIER_CONCILIATION_WORKER"
        private const val DELAY_MINUTES = 1L

        fun startWork(context: Context) {
            Timber.tag("SyncFlow").i("Start CashierConciliationWorker ")
            val constraints: Constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val workManager: WorkManager = WorkManager.getInstance(context)
            // KEEP drops a request whose unique name is already pending or running, so repeated
            // startWork calls during the one-minute delay collapse into a single run.
            workManager.beginUniqueWork(
                TAG,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(CashierConciliationWorker::class.java)
                    .setInitialDelay(DELAY_MINUTES, TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .build()
            ).enqueue()
        }
    }

    val channel = Channel.CASHIER_CONCILIATION

    override suspend fun doWork(): Result {
        Timber.Forest.tag("SyncFlow").i("CashierConciliationWorker is started")

        val result = cashierConciliationTask.execute(channel)
        // Any result that is not a success ends in Result.failure(), which WorkManager does not
        // retry, so another run needs a new startWork call.
        return when {
            result.isSuccess() -> {
                Timber.Forest.tag("SyncFlow").i("CashierConciliationWorker success")
                // Success reaches the remote logger only when logSyncFull is set, whereas the
                // error branch below logs unconditionally.
                if (featureConfig.posLogFlag.logSyncFull) {
                    loggerManager.parrotInfo(
                        "sync_api_v2",
                        "cashier_conciliation_task",
                        "success",
                        mapOf(
                            "sync_version" to "SyncV2",
                            "channel" to channel,
                            "event_type" to "conciliation"
                        )
                    )
                }
                Result.success()
            }

            else -> {
                // The result's toString() is the only error detail kept, both here and in the map
                // sent to the remote logger.
                Timber.Forest.tag("SyncFlow").e("CashierConciliationWorker error" + ":" + result)
                loggerManager.parrotError(
                    "sync_api_v2",
                    "cashier_conciliation_task",
                    "error",
                    mapOf(
                        "sync_version" to "SyncV2",
                        "channel" to channel,
                        "error" to result.toString(),
                        "event_type" to "conciliation"
                    )
                )
                Result.failure()
            }
        }
    }
}
