/*
 * Runs a one-time background migration of the POS sync setup. `startWork` enqueues this worker as
 * unique work. `doWork` calls `migrate` only while `SyncManager` reports `MIGRATION_REQUIRED`, and
 * treats every other state as nothing to do. `migrate` enables sync through the API, registers the
 * device, then re-marks the upload channels over a date range and sets the migration flag on
 * `SyncManager`. Whenever the outcome is success, the POS sync service is restarted.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.auth.repositories.AuthRepository
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DeviceManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.POSService
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.managers.NewSyncState
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SyncManager
import timber.log.Timber

/**
 * Hilt supplies the managers and data sources, while WorkManager passes the context and parameters
 * as assisted arguments.
 */
@HiltWorker
class MigrationWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val channelTaskFactory: ChannelTaskFactory,
    private val syncApiDataSource: SyncApiDataSource,
    private val tracking: AnalyticsManager,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
    private val syncManager: SyncManager,
    private val authRepository: AuthRepository,
    private val posConfigManager: POSConfigManager,
    private val deviceManager: DeviceManager,
) : CoroutineWorker(context, params) {

    /**
     * Any sync state other than `MIGRATION_REQUIRED` yields `TaskResult.Success`, so sync is still
     * restarted. The worker returns failure only when `migrate` returns an error.
     */
    override suspend fun doWork(): Result {
        Timber.tag("SyncFlow").i("Migration Worker is started")
        val taskResult: TaskResult = when (syncManager.syncState) {
            NewSyncState.MIGRATION_REQUIRED -> {
                migrate()
            }

            else -> {
                Timber.tag("SyncFlow").i("SyncState:${syncManager.syncState} ")
                TaskResult.Success()
            }
        }
        if (taskResult.isSuccess) {
            Timber.tag("SyncFlow").i("Migration Worker is success")
            // `restartSync` can throw `IllegalStateException` when a background start is blocked.
            // It is caught here so the worker still reports success, because the migration steps
            // have already run.
            try {
                POSService.restartSync(context)
            } catch (e: IllegalStateException) {
                Timber.tag("SyncFlow").e(e, "restartSync blocked by background restriction")
            }
            return Result.success()
        }
        Timber.tag("SyncFlow").i("Migration Worker is failed")
        return Result.failure()
    }

    /**
     * The steps stop at the first error. No earlier step is undone, so if device registration
     * fails after `enableSync` succeeded, sync stays enabled and the migration flag stays unset.
     */
    private suspend fun migrate(): TaskResult {
        Timber.tag("SyncFlow").i("SyncState migrate")
        tracking.logProperties(
            "migration_sync",
            properties = AnalyticsJsonBuilder().add(
                mapOf(
                    "status" to NewSyncState.MIGRATION_REQUIRED
                )
            )
        )
        val enableResult = syncApiDataSource.enableSync(true)
        if (enableResult.isError()) {
            loggerManager.parrotInfo(
                "sync_api_v2", "worker", "migration_sync", customAttributes = mapOf(
                    "sync_version" to "SyncV2",
                    "status" to "error",
                    "type" to "MIGRATION_REQUIRED",
                )
            )
            // The error is rebuilt as a plain `Exception` carrying only the message from the
            // failed enable call.
            return TaskResult.Error(Exception(enableResult.requireError.message))
        }
        val registerDeviceResult = authRepository.registerDevice(
            storeId = posConfigManager.store.id,
            role = posConfigManager.role.name,
            deviceId = deviceManager.getDeviceId()
        )
        if (registerDeviceResult.isError()) {
            loggerManager.parrotError(
                "register_pos",
                MigrationWorker::class.java.simpleName,
                "error",
                customAttributes = mapOf(
                    Pair("type", "${registerDeviceResult.error?.errorType?.name ?: ""}"),
                    Pair("path", "register_migration"),
                    Pair("error", "${registerDeviceResult.error?.message ?: ""}")
                )
            )
            // If the result holds no error object, the returned exception has an empty message.
            return TaskResult.Error(Exception(registerDeviceResult.error?.message ?: ""))
        }
        // The range ends at the current date. It starts at the date that `DateManager` derives
        // from `synchronizedDays`.
        val endTime = dateManager.getCurrentDate()
        val startDate = dateManager.getSynchronizedDate(syncManager.synchronizedDays)
        val range = Range(startDate, endTime)
        // Only the channel key of each pair is used. Each channel's upload task is first marked
        // all done, then marked as requiring sync over the computed range.
        channelTaskFactory.getPOSMigrationUploadChannels().forEach { (channel, _) ->
            channelTaskFactory.getUploadTask(channel).apply {
                updateAllToDone()
                updateRangeSyncRequired(range)
            }
        }
        // This flag is set only after every migration upload channel has been updated. Any earlier
        // return leaves it untouched.
        syncManager.setNewSyncMigration(true)
        loggerManager.parrotInfo(
            "sync_api_v2", "worker", "migration_sync", customAttributes = mapOf(
                "sync_version" to "SyncV2", "status" to "success",
                "type" to "MIGRATION_REQUIRED",
                "range" to range
            ), "syncApi"
        )
        return TaskResult.Success()
    }


    companion object {
        private const val TAG = "SYNC_MIGRATION_WORKER"
        /**
         * `ExistingWorkPolicy.KEEP` with the fixed unique name drops a new request while one with
         * that name is still pending or running. Repeated calls therefore do not queue a second
         * migration.
         */
        fun startWork(context: Context) {
            Timber.tag("SyncFlow").i("Start Migration Worker")
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    TAG, ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.Builder(MigrationWorker::class.java).build()
                ).enqueue()
        }
    }
}
