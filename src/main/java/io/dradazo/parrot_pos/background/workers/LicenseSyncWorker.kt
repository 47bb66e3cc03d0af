/*
 * Keeps the locally stored license days-left count in step with the server once a day, and counts
 * it down locally when the server can't be reached. The companion builds a daily periodic request
 * whose first run is delayed to around 8 o'clock, plus a separate one-time request for an
 * immediate check. doWork reads the store id from POSConfigManager and asks LicenseRepository for
 * the license status. On success it stores days left, cutoff and check time, then logs them.
 * Repeated errors fall back to a one-day offline decrement, and a missing store id cancels the
 * periodic work.
 */
package io.dradazo.parrot_pos.background.workers

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.fullDateFormat
import io.dradazo.core.common.ext.isToday
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.LicenseRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.parrot_api.entities.APILicense

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

@HiltWorker
class LicenseSyncWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    private val resourceConverter: ResourceConverter,
    private val posConfigManager: POSConfigManager,
    private val licenseRepository: LicenseRepository,
    private val loggerManager: LoggerManager
) : CoroutineWorker(context, params) {

    companion object {
        const val TAG = "LicenseSyncWorker"
        const val MAX_RETRIES = 3

        //Mid Night starting with an offset of 8 hours to start the WorkManager process
        private const val DESIRED_HOUR_OF_THE_DAY_FOR_WORK = 8L
        private const val HOURS_IN_DAY = 24

        private const val FLEX_INTERVAL_IN_HOURS = 6L
        private const val RETRY_BACKOFF_DELAY_IN_HOURS = 1L
        private const val REPEAT_INTERVAL_IN_HOURS = 24L

        private const val TAG_ONE_TIME = "${TAG}_One_Time"

        /**
         * Counts whole hours until the next 8 o'clock and ignores minutes. At 03:xx it returns 5.
         * At 14:50 it returns 24 - 14 + 8 = 18, so the run lands near 08:50. At 08:xx it returns
         * 24, a full day ahead.
         */
        private fun getDelay(): Long {
            val calendar = Calendar.getInstance()
            val currentHour = calendar[Calendar.HOUR_OF_DAY]
            return if (currentHour < DESIRED_HOUR_OF_THE_DAY_FOR_WORK) {
                (DESIRED_HOUR_OF_THE_DAY_FOR_WORK - currentHour).toLong()
            } else (HOURS_IN_DAY - currentHour + DESIRED_HOUR_OF_THE_DAY_FOR_WORK).toLong()
        }

        /**
         * WorkManager may run each 24-hour period anywhere in its last 6 hours. Under the linear
         * backoff, retries wait 1 hour times the attempt count. The constraints builder adds no
         * conditions.
         */
        fun buildRequest(): PeriodicWorkRequest {
            val delay = getDelay()
            val constraints: Constraints =  Constraints.Builder().build()
            return PeriodicWorkRequest.Builder(
                LicenseSyncWorker::class.java,
                REPEAT_INTERVAL_IN_HOURS, // Repeat interval
                TimeUnit.HOURS,
                FLEX_INTERVAL_IN_HOURS, // Flex period
                TimeUnit.HOURS
            ).apply {
                setConstraints(constraints)
                setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    RETRY_BACKOFF_DELAY_IN_HOURS, // Backoff delay
                    TimeUnit.HOURS
                )
                setInitialDelay(delay, TimeUnit.HOURS)
                addTag(TAG)
            }.build()
        }

        /**
         * KEEP leaves an already enqueued periodic request and its schedule untouched, so calling
         * this on every start does not reset the initial delay.
         */
        fun enqueuePeriodicWork(context: Context) {
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                TAG,  // Worker id
                ExistingPeriodicWorkPolicy.KEEP,  // Existing policy
                buildRequest()  // Work request
            )
        }

        /**
         * This request runs under its own unique name and carries no TAG. It neither replaces the
         * periodic request nor is cancelled when doWork cancels by TAG. KEEP ignores a new call
         * while an earlier one-time request is still unfinished.
         */
        fun enqueueOnetimeWork(context: Context) {
            WorkManager.getInstance(context).beginUniqueWork(
                TAG_ONE_TIME,  // Worker id
                ExistingWorkPolicy.KEEP,  // Existing policy
                OneTimeWorkRequest.Builder(
                    LicenseSyncWorker::class.java
                ).build()
            ).enqueue()
        }
    }

    private fun logError(message: String) {
        loggerManager
            .parrotError(
                "license_event",
                "update_license",
                "error",
                mapOf("message_error" to message)
            )
    }

    private fun sendLog(apiLicense: APILicense) {
        val now = Date()
        val map = mapOf(
            "licenseDaysLeft" to apiLicense.licenseDaysLeft,
            "serverDate" to apiLicense.serverDate.fullDateFormat(),
            "currentDate" to now.fullDateFormat(),
            "cutoffDate" to apiLicense.cutoffDate?.fullDateFormat(),
            "extensionPOS" to apiLicense.extensionPos,
            "currentStatus" to apiLicense.status,
        )
        // When days left is zero or below, a cancellation error is sent on top of the info entry,
        // which is always sent.
        if (apiLicense.licenseDaysLeft <= 0L) {
            loggerManager.parrotError(
                "license_event", "license_canceled", "error", map
            )
        }
        loggerManager.parrotInfo(
            "license_event", "update_license",  "ERROR", map
        )
    }

    /**
     * requireResult is read only after doWork has checked isError. A null cutoff date is passed on
     * as null millis.
     */
    private fun updateLicenseDaysLeft(result: RepositoryResult<APILicense>) {
        val daysLeft: Long = result.requireResult.licenseDaysLeft
        Timber.tag("LicenseWorker").i("updateLicenseDaysLeft:  $daysLeft")
        posConfigManager.setLicenseDaysLeft(daysLeft, result.requireResult.cutoffDate?.time)
        posConfigManager.saveLastLicenseCheck(Date().time)
        sendLog(result.requireResult)
    }

    /**
     * Runs only after the retries are used up. The isToday gate limits it to one decrement per
     * day. A stored 10 with a last check yesterday becomes 9, and the check time is set to now, so
     * a second offline fallback on the same day changes nothing.
     */
    private fun updateLicenseDaysLeftOffline() {
        val lastLicenseCheck = posConfigManager.getLastLicenseCheck()
        val isUpdatedToday = Date(lastLicenseCheck).isToday()
        if(isUpdatedToday) {
            Timber.tag("LicenseWorker").i("updateLicenseDaysLeftOffline -> isUpdatedToday")
            return
        }
        val daysLeft = posConfigManager.getLicenseDaysLeftValue().let { it - 1L }
        Timber.tag("LicenseWorker").i("updateLicenseDaysLeftOffline -> daysLeft:$daysLeft")

        posConfigManager.setLicenseDaysLeft(daysLeft)
        posConfigManager.saveLastLicenseCheck(Date().time)
        loggerManager
            .parrotError(
                "license_event",
                "update_license_offline",
                "ERROR",
                mapOf(
                    "licenseDaysLeft" to daysLeft,
                    "lastLicenseCheck" to lastLicenseCheck,
                    "currentDate" to Date(),
                )
            )
    }

    /**
     * The store id counts as absent when reading it throws NullPointerException or gives a null or
     * blank string.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO)  {
        Timber.tag("LicenseWorker").i("doWork attempt:${runAttemptCount}")

        val storeId = (try {
            posConfigManager.store.id
        } catch (e: NullPointerException) {
            null
        }).takeIf { !it.isNullOrBlank() }

        if(storeId != null) {
            licenseRepository.getLicenseStatus(storeId).let { result ->
                if(!result.isError) {
                    // The cast assumes the repository result holds an APILicense once isError is
                    // false.
                    @Suppress("UNCHECKED_CAST") updateLicenseDaysLeft(result as RepositoryResult<APILicense>)
                    return@withContext Result.success()
                }
                logError(result.requireError.message)
            }


            // runAttemptCount starts at 0, so attempts 0 to 3 retry. The fifth failed attempt
            // (count 4) falls back to the offline decrement and reports success, which keeps the
            // periodic schedule running.
            return@withContext if (runAttemptCount <= MAX_RETRIES) {
                Result.retry()
            } else {
                updateLicenseDaysLeftOffline()
                Result.success()
            }
        } else {
            // Without a store, the periodic license work is cancelled and this run fails.
            // runCatching stops an exception from the cancel call from escaping doWork.
            runCatching {
                WorkManager
                    .getInstance(context)
                    .cancelAllWorkByTag(TAG)
            }
            return@withContext Result.failure()
        }
    }

}
