/*
 * Runs database cleanup as a WorkManager coroutine worker, either as a one-off visible run or as a
 * periodic run, and both are gated on the device role and a remote feature flag. doWork reads the
 * periodic flag from the input data, applies those gates and hands off to doVisibleWork or
 * doPeriodicWork. Both paths hold the process-wide companion mutex, promote the worker to
 * foreground and then call executeCleanup. executeCleanup has DataBaseTask delete data older than
 * the dates MaintenanceManager supplies, and it feeds progress back to MaintenanceManager. It then
 * records success, failure or an incomplete batch through MaintenanceManager, the logger and
 * analytics. startWork and enqueuePeriodicWork in the companion enqueue the unique one-time and
 * periodic requests that carry the flag.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ParrotNotificationManager
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.background.sync.task.database.DataBaseTask
import io.dradazo.parrot_pos.managers.BackgroundMaintenanceDecision
import io.dradazo.parrot_pos.managers.MaintenanceManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * DatabaseMaintenanceWorker - Worker para limpieza de base de datos
 *
 * - Solo el rol MAIN puede ejecutar mantenimiento y el Feature Flag debe estar activo.
 * - Ejecución visible (OneTime) o periódica, ambas en foreground con notificación.
 * - Un mutex compartido evita ejecuciones simultáneas.
 */
@HiltWorker
class DatabaseMaintenanceWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val dataBaseTask: DataBaseTask,
    private val maintenanceManager: MaintenanceManager,
    private val featureConfig: FeatureConfig,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager,
    private val posConfigManager: POSConfigManager
) : CoroutineWorker(context, params) {


    /**
     * Skipped runs return success rather than failure. This stops WorkManager from retrying or
     * reporting an error when the device simply should not run maintenance.
     */
    override suspend fun doWork(): Result {
        // A missing key defaults to false, so a request without input data takes the visible
        // one-time path.
        val isPeriodic = inputData.getBoolean(IS_PERIODIC_PARAM, false)

        // The role check comes first and logs no analytics event. Non-MAIN devices therefore leave
        // no trace beyond the Timber line.
        if (!posConfigManager.role.isMain()) {
            Timber.tag("DBClean").i("DBMaintenanceWorker -> skipped, role is not MAIN")
            return Result.success()
        }

        // The skip log records whichever mode was requested. A disabled flag in periodic mode is
        // logged as PERIODIC and in visible mode as INITIAL.
        if (!featureConfig.posFeatureFlag.ffDatabaseMaintenance.isEnabled) {
            Timber.tag("DBClean").i("DBMaintenanceWorker -> disabled by Remote Config")
            logPeriodicSkip("skippedByFF", isPeriodic)
            return Result.success()
        }

        return if (isPeriodic) {
            doPeriodicWork()
        } else {
            doVisibleWork()
        }
    }

    /**
     * WorkManager calls this when it needs the worker's foreground notification itself. It returns
     * the same ForegroundInfo that the run paths pass to setForeground, so the notification ID
     * matches.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo = createMaintenanceForegroundInfo()

    /**
     * withLock suspends until the mutex is free, so a visible run waits behind a periodic run
     * instead of being dropped. The returns inside the lambda leave through withLock, which
     * releases the lock.
     */
    private suspend fun doVisibleWork(): Result {
        // Usar el mutex para prevenir ejecuciones simultáneas
        maintenanceMutex.withLock {
            // Only backoff is checked here. The readiness, due-date and eligible-data checks of
            // the periodic path do not apply to visible runs.
            if (maintenanceManager.isBackoffRequired()) {
                Timber.tag("DBClean").i("DBMaintenanceWorker -> backoff required, skipping")
                return Result.success()
            }

            // Establecer foreground info con tipo (IMPORTANTE para trabajo de larga duración)
            setForeground(createMaintenanceForegroundInfo())
            return executeCleanup(isPeriodic = false)
        }
    }

    /**
     * Limpieza programada; se omite si el mutex está ocupado o el mantenimiento no procede.
     */
    private suspend fun doPeriodicWork(): Result {
        // Verificar mutex primero
        if (!maintenanceMutex.tryLock()) {
            // tryLock does not wait. If a visible or other periodic run holds the mutex, this run
            // ends at once and the next period tries again.
            Timber.tag("DBClean").i("DBMaintenanceWorker -> periodic skipped, mutex locked")
            logPeriodicSkip("skippedByLock", true)
            return Result.success()
        }

        // Every return below goes through the finally block, so the mutex taken by tryLock is
        // released on each exit path, including exceptions and cancellation.
        try {
            if (maintenanceManager.isBackoffRequired()) {
                Timber.tag("DBClean").i("DBMaintenanceWorker -> periodic backoff required")
                logPeriodicSkip("skippedByBackoff", true)
                return Result.success()
            }

            // Only PROCEED falls through. Each skip decision returns success so the periodic
            // schedule keeps running.
            when (maintenanceManager.canRunBackgroundMaintenance()) {
                BackgroundMaintenanceDecision.SKIP_NOT_READY -> {
                    Timber.tag("DBClean").i("DBMaintenanceWorker -> periodic not ready")
                    logPeriodicSkip("skippedNotReady", true)
                    return Result.success()
                }
                BackgroundMaintenanceDecision.SKIP_NOT_DUE -> {
                    Timber.tag("DBClean").i("DBMaintenanceWorker -> periodic not due")
                    logPeriodicSkip("skippedNotDue", true)
                    return Result.success()
                }
                BackgroundMaintenanceDecision.PROCEED -> Unit
            }

            // This uses the same cutoff date that executeCleanup reads later. It avoids a
            // foreground notification when there is nothing old enough to remove.
            if (!dataBaseTask.hasEligibleCleanup(maintenanceManager.getMaxDateToRemove())) {
                Timber.tag("DBClean").i("DBMaintenanceWorker -> periodic no eligible sessions")
                logPeriodicSkip("skippedNoEligible", true)
                return Result.success()
            }

            // Ejecución periódica también debe ser foreground
            maintenanceManager.updateCleanupProgress(0f)
            // Progress is reset to zero before the notification appears, so observers do not see a
            // value left over from an earlier run.
            setForeground(createMaintenanceForegroundInfo())
            
            // The result is returned from inside try, so the mutex is unlocked only after cleanup
            // finishes.
            return executeCleanup(isPeriodic = true)
        } finally {
            maintenanceMutex.unlock()
        }
    }

    /**
     * Shared by both modes. Only periodic runs update and dismiss the maintenance notification
     * here.
     */
    private suspend fun executeCleanup(isPeriodic: Boolean): Result {
        Timber.tag("DBClean").i("DBMaintenanceWorker -> executeCleanup isPeriodic:" + isPeriodic)

        // backupDataSince goes to cleanupByCriteria as the first cutoff and is logged under
        // backupDataSince. forceDeleteSince is passed alongside it as the second date.
        val backupDataSince = maintenanceManager.getMaxDateToRemove()
        val forceDeleteSince = maintenanceManager.getForceDateToRemove()

        logMessage(
            isError = false,
            method = "start_maintenance",
            isPeriodic = isPeriodic,
            dateToConserve = backupDataSince,
            forceDeleteDate = forceDeleteSince
        )

        try {
            // If WorkManager has already stopped the worker, no deletion starts and the run is
            // reported as failed.
            if (isStopped) return Result.failure()

            // These calls collect size, oldest-order and data snapshots before deletion. Their
            // results are not used here, and the matching end snapshots follow the cleanup.
            dataBaseTask.getDataBaseSize(context, "db_parrot_pos")
            dataBaseTask.getOldestOrder()
            dataBaseTask.getAllData("Start")


            // Elapsed milliseconds are measured around cleanupByCriteria only. For example, a
            // start of 1000 and an end of 4500 log time 3500.
            val startTime = Date().time

            // Progress callback para actualizar la notificación durante el borrado batch
            maintenanceManager.updateCleanupProgress(0f)
            // The callback runs for each progress report during batch deletion. It always updates
            // MaintenanceManager, while the notification is redrawn only in periodic mode.
            val cleanupResult = dataBaseTask.cleanupByCriteria(backupDataSince, forceDeleteSince) { progress ->
                maintenanceManager.updateCleanupProgress(progress)
                if (isPeriodic) {
                    updateNotificationProgress(progress)
                }
            }
            val elapsedTime = Date().time - startTime

            // A failed result records the failure in MaintenanceManager, logs the error message
            // and sends optimization_finished with status failed. It returns failure without
            // taking the end snapshots.
            if (cleanupResult.isError) {
                logMessage(
                    isError = true,
                    method = "finish_maintenance",
                    isPeriodic = isPeriodic,
                    dateToConserve = backupDataSince,
                    forceDeleteDate = forceDeleteSince,
                    time = elapsedTime,
                    errorMessage = cleanupResult.getRequiredError().ensureErrorMessage
                )
                maintenanceManager.updateMaintenanceFail()
                val finalProperties = AnalyticsJsonBuilder()
                    .put("optimization_status", "failed")
                tracking.logProperties("optimization_finished", finalProperties)
                
                if (isPeriodic) {
                    dismissMaintenanceNotification()
                }
                return Result.failure()
            }

            // This is read only after the error branch has returned, so a result is present here.
            val cleanupBatch = cleanupResult.getRequiredResult()

            // Only a complete cleanup resets the retry counter, marks success and sends the
            // success analytics event.
            if (cleanupBatch.isComplete) {
                // Limpieza completa - resetear contadores
                maintenanceManager.resetBatchRetryCount()
                logMessage(
                    isError = false,
                    method = "finish_maintenance",
                    isPeriodic = isPeriodic,
                    dateToConserve = backupDataSince,
                    forceDeleteDate = forceDeleteSince,
                    time = elapsedTime
                )
                maintenanceManager.updateMaintenanceSuccess()
                val finalProperties = AnalyticsJsonBuilder()
                    .put("optimization_status", "success")
                tracking.logProperties("optimization_finished", finalProperties)
                logPeriodicState("executedSuccess", isPeriodic)
            } else {
                // The retry count is stored by MaintenanceManager, so it carries over from one
                // worker run to the next.
                maintenanceManager.markFirstMaintenanceDone()
                // Batch incompleto - hay más trabajo
                val retryCount = maintenanceManager.incrementBatchRetryCount()
                // For example, with maxBatchRetries 3, a visible run on its third incomplete batch
                // sees 3 >= 3 and resets the counter.
                val maxRetries = featureConfig.posFeatureFlag.ffDatabaseMaintenance.maxBatchRetries

                Timber.tag("DBClean").i("Batch processed ${cleanupBatch.itemsProcessed} sessions, retry $retryCount/${maxRetries}")

                loggerManager.parrotInfo(
                    "DataBaseMaintenance",
                    "cleanupByCriteria",
                    "batchIncomplete",
                    mapOf(
                        "itemsProcessed" to cleanupBatch.itemsProcessed,
                        "retryCount" to retryCount,
                        "maxRetries" to maxRetries,
                        "time" to elapsedTime
                    )
                )

                // Both modes end with success when a batch is incomplete. Neither mode enqueues
                // follow-up work here.
                if (isPeriodic) {
                    // En ejecución periódica, no programar OneTime.
                    // La siguiente ejecución periódica procesará el siguiente batch.
                    Timber.tag("DBClean").i("Periodic batch incomplete, next periodic will continue")
                    logPeriodicState("executedIncomplete", isPeriodic = true)
                } else {
                    // Verificar si hemos alcanzado el máximo de retries
                    if (retryCount >= maxRetries) {
                        Timber.tag("DBClean").i("Max batch retries reached ($retryCount), periodic will continue")
                        maintenanceManager.resetBatchRetryCount() // Reset para siguiente periodic
                    }
                }
            }

            // Log métricas post-limpieza
            dataBaseTask.getDataBaseSize(context, "db_parrot_pos")
            // The end snapshot is taken for both complete and incomplete batches, so the start and
            // end logs can be compared.
            dataBaseTask.getAllData("End")

            // Dismiss notification si es periódico
            if (isPeriodic) {
                dismissMaintenanceNotification()
            }

            return Result.success()

        } catch (e: CancellationException) {
            // Cancelación limpia - no es un error
            val properties = mapOf("type" to if (isPeriodic) PERIODIC else INITIAL)
            // On the JVM, coroutine cancellation throws this exception type. This catch must come
            // before the generic Exception handler, or a stop would be counted as a maintenance
            // failure.
            loggerManager.parrotWarn("DataBaseMaintenance", "executeCleanup", "cancelledBySystem", properties)
            throw e // Re-throw para que WorkManager marque como cancelado

        } catch (e: Exception) {
            // Unexpected exceptions mark the run as failed. Unlike the error-result branch, this
            // sends no analytics event and logs no force date or elapsed time.
            maintenanceManager.updateMaintenanceFail()

            logMessage(
                isError = true,
                method = "finish_maintenance",
                isPeriodic = isPeriodic,
                dateToConserve = backupDataSince,
                errorMessage = e.localizedMessage
            )

            if (isPeriodic) {
                dismissMaintenanceNotification()
            }

            return Result.failure()
        }
    }

    /**
     * Builds one log entry: the conserve date is always present, and the optional fields are added
     * only when they are non-null. The type is INITIAL for visible runs and PERIODIC for periodic
     * runs.
     */
    private fun logMessage(
        isError: Boolean,
        method: String,
        isPeriodic: Boolean,
        dateToConserve: Date,
        forceDeleteDate: Date? = null,
        time: Long? = null,
        errorMessage: String? = null
    ) {
        val properties = mutableMapOf<String, Any>("backupDataSince" to dateToConserve.toString())

        errorMessage?.let { properties.put("message_error", it) }
        time?.let { properties.put("time", it) }
        forceDeleteDate?.let { properties.put("forceDeleteDataSince", it.toString()) }
        properties.put("type", if (isPeriodic) PERIODIC else INITIAL)

        if (isError) {
            loggerManager.parrotError("DataBaseMaintenance", method, "ERROR", properties)
        } else {
            loggerManager.parrotInfo("DataBaseMaintenance", method, "SUCCESS", properties)
        }
    }

    private fun logPeriodicSkip(state: String, isPeriodic: Boolean) {
        // Not-due skips are silent, which keeps logs from filling up with every periodic run that
        // has nothing to do yet. All other skip states are logged under finish_maintenance.
        if (state == STATE_SKIPPED_NOT_DUE) return

        loggerManager.parrotInfo(
            "DataBaseMaintenance",
            "finish_maintenance",
            state,
            mapOf(
                "type" to if (isPeriodic) PERIODIC else INITIAL
            )
        )
    }

    /**
     * Unlike logPeriodicSkip, this logs every state under periodicExecution and filters nothing.
     */
    private fun logPeriodicState(state: String, isPeriodic: Boolean) {
        loggerManager.parrotInfo(
            "DataBaseMaintenance",
            "periodicExecution",
            state,
            mapOf(
                "type" to if (isPeriodic) PERIODIC else INITIAL
            )
        )
    }

    // ================== NOTIFICACIONES ==================

    private fun createMaintenanceForegroundInfo(): ForegroundInfo {
        // Both the initial notification and the progress version use the same title, icon, message
        // and color, so updates replace it in place.
        val notification = ParrotNotificationManager.createForegroundNotification(
            appContext = applicationContext,
            title = R.string.database_maintenance_notification_title,
            icon = R.drawable.ic_notification,
            message = R.string.database_maintenance_channel_name,
            color = ContextCompat.getColor(applicationContext, R.color.purpleNoble)
        )

        // On API 34 and above, a foreground service must declare a type, so special use is passed.
        // Older versions take the two-argument constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return ForegroundInfo(
                MAINTENANCE_NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
        }
        return ForegroundInfo(MAINTENANCE_NOTIFICATION_ID, notification)
    }

    /**
     * Posts a new notification under the same ID as the foreground one, which replaces the visible
     * progress bar.
     */
    private fun updateNotificationProgress(progress: Float) {
        // Progress is treated as a 0 to 1 fraction and truncated to an integer, so 0.456 shows as
        // 45 percent.
        val percent = (progress * 100).toInt()
        val notification = ParrotNotificationManager.createForegroundNotificationWithProgress(
            appContext = applicationContext,
            title = R.string.database_maintenance_notification_title,
            icon = R.drawable.ic_notification,
            message = R.string.database_maintenance_channel_name,
            color = ContextCompat.getColor(applicationContext, R.color.purpleNoble),
            progress = percent
        )
        ParrotNotificationManager.updateNotification(
            appContext = applicationContext,
            notificationId = MAINTENANCE_NOTIFICATION_ID,
            notification = notification
        )
    }

    /**
     * Periodic runs call this at each end point of executeCleanup after the cleanup has started.
     */
    private fun dismissMaintenanceNotification() {
        ParrotNotificationManager.dismissNotification(applicationContext, MAINTENANCE_NOTIFICATION_ID)
    }

    // ================== COMPANION OBJECT ==================

    companion object {
        /**
         * Lives in the companion object, so all worker instances in the process share one lock
         * whether they are visible or periodic.
         */
        val maintenanceMutex = Mutex()

        private const val TAG = "DataBaseMaintenanceWorker"
        private const val TAG_V2 = "DataBaseMaintenanceWorker_V2"
        private const val TAG_PERIODIC = "DatabaseMaintenanceWorker_Periodic"
        private const val INITIAL = "INITIAL"
        private const val PERIODIC = "PERIODIC"
        private const val STATE_SKIPPED_NOT_DUE = "skippedNotDue"

        private const val WORKER_ERROR_EXCEPTION = "Couldn't execute DataBaseMaintenanceWorker"

        private const val IS_PERIODIC_PARAM = "is_periodic"

        /**
         * This ID is used for the foreground info, the progress updates and the dismissal, and it
         * must stay the same across all three.
         */
        private const val MAINTENANCE_NOTIFICATION_ID = 9201

        // Mínimo intervalo para limpieza periódica (WorkManager exige mínimo 15 min)
        private const val MIN_PERIODIC_INTERVAL_MINUTES = 15L

        /**
         * The returned LiveData emits the first WorkInfo reported for the unique name TAG_V2, so
         * callers can observe the state of the run.
         */
        fun startWork(
            context: Context,
            isPeriodic: Boolean
        ): LiveData<WorkInfo> {
            Timber.tag("DBClean").i("MaintenanceWorker -> startWork")
            
            val workManager = WorkManager.getInstance(context)

            // Cancelar trabajos anteriores visibles para evitar duplicados
            workManager.cancelAllWorkByTag(TAG)

            // The periodic flag is passed through input data, and doWork reads it under the same
            // key.
            val inputData = Data.Builder()
                .put(IS_PERIODIC_PARAM, isPeriodic)
                .build()

            // The request is tagged with TAG_V2 and enqueued under that same unique name.
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(DatabaseMaintenanceWorker::class.java)
                .addTag(TAG_V2)
                .setInputData(inputData)
                .build()

            // Enqueue como único para evitar duplicados
            workManager.enqueueUniqueWork(
                TAG_V2,
                ExistingWorkPolicy.KEEP,
                oneTimeWorkRequest
            )

            // Null or empty lists from WorkManager are ignored, so observers only receive real
            // WorkInfo values.
            val uniqueWorkInfo = MediatorLiveData<WorkInfo>()
            uniqueWorkInfo.addSource(workManager.getWorkInfosForUniqueWorkLiveData(TAG_V2)) { infos ->
                infos?.firstOrNull()?.let { uniqueWorkInfo.value = it }
            }
            return uniqueWorkInfo
        }

        /**
         * Registers the schedule under a fixed unique name. UPDATE changes an existing schedule's
         * interval and data instead of adding a second schedule.
         */
        fun enqueuePeriodicWork(
            context: Context,
            repeatIntervalMinutes: Long
        ) {
            // Requests below the minimum are raised to it. For example, 5 becomes 15, while 60
            // stays 60.
            val safeInterval = maxOf(MIN_PERIODIC_INTERVAL_MINUTES, repeatIntervalMinutes)
            Timber.tag("DBClean").i("MaintenanceWorker -> enqueuePeriodicWork interval:${safeInterval}min")

            val periodicRequest = PeriodicWorkRequestBuilder<DatabaseMaintenanceWorker>(
                safeInterval,
                TimeUnit.MINUTES
            )
                .addTag(TAG_PERIODIC)
                .setInputData(
                    Data.Builder()
                        .putBoolean(IS_PERIODIC_PARAM, true)
                        .build()
                )
                .build()

            // The input data always sets the periodic flag to true, so every scheduled run takes
            // the tryLock path in doPeriodicWork.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                TAG_PERIODIC,
                ExistingPeriodicWorkPolicy.UPDATE,
                periodicRequest
            )
        }
    }
}
