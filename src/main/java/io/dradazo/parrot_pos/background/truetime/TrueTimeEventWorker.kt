/*
 * Reacts to system clock and time zone change broadcasts by comparing the device clock with
 * TrueTime and sending warnings through LoggerManager. A caller passes the broadcast action to
 * startWorker, which stores it as input data on a one-time request. doWork later reads that action
 * back and hands it to handleAction, which branches on it. All requests share one unique work
 * name, so events run one after another rather than in parallel. getForegroundInfo supplies the
 * notification WorkManager needs when it runs the request as expedited work.
 */
package io.dradazo.parrot_pos.background.truetime

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.dradazo.core.ParrotNotificationManager
import io.dradazo.core.common.ext.fullDateFormat
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.truetime.time.TrueTime

import java.util.Date
import java.util.TimeZone

import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@HiltWorker
class TrueTimeEventWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val trueTime: TrueTime,
    private val loggerManager: LoggerManager
): CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "TrueTimeEventWorker"
        const val TRUE_TIME_EVENT_ACTION = "TRUE_TIME_EVENT_ACTION"
        private const val NOTIFICATION_ID = 4234;
        private const val LOG_METHOD: String = "handleAction"
        private const val LOG_EVENT_TIME_CHANGED: String = "ACTION_TIME_CHANGED"
        private const val LOG_EVENT_TIMEZONE_CHANGED: String = "ACTION_TIMEZONE_CHANGED"
        private const val LOG_LEVEL_WARN: String = "WARN"
        const val TIME_ZONE_TAG_KEY = "timeZone"
        /**
         * Passed as the tagKey of every warning. It holds the same string as the input key
         * constant TIME_ZONE_TAG_KEY.
         */
        private const val PROPERTY_TIME_ZONE = TIME_ZONE_TAG_KEY

        private const val MAX_DRIFT_TO_SEND_ACTION_TIME_CHANGED = 30

        /**
         * APPEND_OR_REPLACE chains the new request after any pending one under TAG. It starts a
         * fresh chain when the previous one failed or was cancelled, so one failed run does not
         * block later events. When the expedited quota is used up, the request still runs as
         * normal work.
         */
        fun startWorker(context: Context, action: String) {
            WorkManager
                .getInstance(context)
                .beginUniqueWork(
                    TAG,
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    OneTimeWorkRequestBuilder<TrueTimeEventWorker>()
                        .addTag(TAG)
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .setInputData(
                            workDataOf(
                                TRUE_TIME_EVENT_ACTION to action,
                            )
                        )
                        .build()
                )
                .enqueue()
        }
    }

    /**
     * Written with the TrueTime reading on each ACTION_TIME_CHANGED event, and the drift is
     * computed from it.
     */
    private var trueTimeTimeStampBeforeInvalidate: Date? = null

    private fun handleAction(action: String?) {
        // TrueTime is read once, so both branches log the same reference time.
        val dateNowWithTrueTime = trueTime.nowSafely()
        val formattedTrueTimeNow = dateNowWithTrueTime.fullDateFormat()

        when(action) {
            Intent.ACTION_TIME_CHANGED -> {
                trueTimeTimeStampBeforeInvalidate = dateNowWithTrueTime
                // Drift is the absolute gap between TrueTime and the device clock, cut down to
                // whole minutes. TrueTime 10:00:00 against a device at 10:29:59 gives 29 and logs
                // nothing, while 10:30:00 gives 30 and warns. The sign is dropped, so a clock set
                // back is treated the same as one set forward.
                val diff = abs(
                    (trueTimeTimeStampBeforeInvalidate?.time ?: 0L) - System.currentTimeMillis()
                ).toDuration(DurationUnit.MILLISECONDS).inWholeMinutes

                if(diff >= MAX_DRIFT_TO_SEND_ACTION_TIME_CHANGED) {
                    loggerManager.parrotWarn(
                        message = LOG_EVENT_TIME_CHANGED,
                        method = LOG_METHOD,
                        state = LOG_LEVEL_WARN,
                        customAttributes = mapOf(
                            "posDate" to Date().fullDateFormat(),
                            "trueTimeDate" to formattedTrueTimeNow
                        ),
                        tagKey = PROPERTY_TIME_ZONE,
                    )
                }
            }
            // A zone change is logged every time, with no drift threshold, and the entry adds the
            // new default zone id. Any action other than these two matches no branch and is
            // ignored.
            Intent.ACTION_TIMEZONE_CHANGED -> {
                loggerManager.parrotWarn(
                    message = LOG_EVENT_TIMEZONE_CHANGED,
                    method = LOG_METHOD,
                    state = LOG_LEVEL_WARN,
                    customAttributes = mapOf(
                        "posDate" to Date().fullDateFormat(),
                        "trueTimeDate" to formattedTrueTimeNow,
                        "timeZone" to TimeZone.getDefault().id
                    ),
                    tagKey = PROPERTY_TIME_ZONE,
                )
            }
        }
    }

    override suspend fun doWork(): Result {
        val action = inputData.getString(TRUE_TIME_EVENT_ACTION)

        // A request without an action fails and never reaches handleAction. Actions other than the
        // two handled ones still end in success.
        if(action.isNullOrEmpty()) return Result.failure()

        handleAction(inputData.getString(TRUE_TIME_EVENT_ACTION))
        return Result.success()
    }

    /**
     * WorkManager may ask for this when it runs the expedited request as a foreground service.
     * NOTIFICATION_ID identifies the notification, which reuses onboarding strings.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = ParrotNotificationManager.createForegroundNotification(
            applicationContext,
            R.string.title_onboarding_all_set,
            R.drawable.parrot_green,
            R.string.title_onboard_create_admin_user,
            ContextCompat.getColor(applicationContext, R.color.colorPrimary)
        )

        return ForegroundInfo(
            NOTIFICATION_ID, notification
        )
    }

}
