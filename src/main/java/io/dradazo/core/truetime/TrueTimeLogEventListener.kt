package io.dradazo.core.truetime

import io.dradazo.core.LogLevelBox
import io.dradazo.core.common.ext.fullDateFormat
import io.dradazo.core.logWithBox
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.truetime.NoOpEventListener
import io.dradazo.truetime.TrueTimeEventListener
import io.dradazo.truetime.sntp.SntpResult
import timber.log.Timber
import java.net.InetAddress
import java.util.Date
import kotlin.time.Duration

/**
 * Centralized event logger for TrueTime lifecycle and behavior.
 *
 * This logger implements TrueTime's [TrueTimeEventListener] interface to capture
 * important runtime events, errors, and observability signals from the TrueTime SDK.
 *
 * Logs are routed through the LoggerManager and local Timber sinks.
 */
class TrueTimeLogEventListener(
    private val loggerManager: LoggerManager,
) : NoOpEventListener(), TrueTimeEventListener {

    /**
     * The EVENT and METHOD pairs are passed as service and method to LoggerManager. Renaming them
     * changes the keys the remote log entries are grouped under.
     */
    companion object {
        // Service and method identifiers for logging
        private const val TIMBER_TAG = "PARROT_TRUE_TIME_LOGGER"

        private const val INIT_SUCCESS_EVENT = "INIT_TIME_SERVER_SUCCESS"
        private const val INIT_SUCCESS_METHOD = "initializeSuccess"

        private const val INIT_FAILED_EVENT = "INIT_TIME_SERVER_FAILED"
        private const val INIT_FAILED_METHOD = "initializeFailed"

        private const val INVALIDATE_CACHE_ON_REBOOT_EVENT = "INVALIDATE_TRUETIME_CACHE_ON_REBOOT_DETECTION"
        private const val INVALIDATE_CACHE_ON_REBOOT_METHOD = "invalidateCacheOnRebootDetection"

        private const val NEXT_INIT_EVENT = "NEXT_TIME_SERVER_INIT"
        private const val NEXT_INIT_METHOD = "nextInitializeIn"

        private const val SNTP_REQUEST_FAILED_EVENT = "SNTP_TIME_SERVER_REQUEST_FAILED"
        private const val SNTP_REQUEST_FAILED_METHOD = "sntpRequestFailed"

        private const val SYNC_DISPATCHER_EXCEPTION_EVENT = "SYNC_TIME_SERVER_DISPATCHER_EXCEPTION"
        private const val SYNC_DISPATCHER_EXCEPTION_METHOD = "syncDispatcherException"

        // Metadata keys
        private const val SNTP_HOST_NAME = "sntpHostName"
        private const val OFFSET = "offset"
        private const val REFERENCE_TIME = "referenceTime"
        private const val DELAY = "roundTripDelay"
        private const val NEXT_DELAY_MINUTES = "nextDelayMinutes"
        /**
         * This key is passed as the tag for every remote info and warn entry from this listener.
         * Error entries are sent without a tag.
         */
        private const val TIME_ZONE_TAG_KEY = "timeZone"

        // Status labels
        private const val WARN_STATUS = "WARN"
    }

    /**
     * Logs when the TrueTime cache is invalidated, as a local warning box.
     */
    override fun cacheInvalidated(reason: String) {
        // The reason is logged locally only and is not sent through LoggerManager.
        logWithBox(
            metadata = mapOf(
                "Reason" to reason,
            ),
            tag = TIMBER_TAG,
            title = "⚠️ TrueTime Cache Invalidated",
            levelBox = LogLevelBox.WARN,
        )
    }

    /**
     * Logs time zone offset information used by the DateManager.
     */
    override fun gettingTimeZoneOffset(timezoneId: String, offset: String) {
        logWithBox(
            metadata = mapOf(
                "source" to "DateManager",
                "offset" to offset,
                "timezoneId" to timezoneId,
            ),
            tag = TIMBER_TAG,
            title = "Getting time zone offset $offset for $timezoneId",
            levelBox = LogLevelBox.INFO,
        )
    }

    /**
     * Logs when TrueTime initialization fails.
     */
    override fun initializeFailed(e: Exception) {
        val metadata = mapOf(
            "message_error" to (e.message ?: "Unknown"),
        )

        // Remote error entries carry only the exception message, with "Unknown" when it is null.
        // The stack trace is not sent.
        loggerManager.parrotError(
            message = INIT_FAILED_EVENT,
            method = INIT_FAILED_METHOD,
            state = "error",
            customAttributes = metadata,
        )

        logWithBox(
            metadata = metadata,
            tag = TIMBER_TAG,
            title = "❌ TrueTime Init Failed",
            levelBox = LogLevelBox.ERROR,
        )
    }

    /**
     * Logs successful initialization of TrueTime.
     */
    override fun initializeSuccess(ntpResult: SntpResult) {
        // The offset and delay are sent as their toString() text, while the reference time is
        // passed as whatever trueTime() returns.
        val metadata = mapOf(
            OFFSET to ntpResult.clockOffset().toString(),
            DELAY to ntpResult.roundTripDelay().toString(),
            REFERENCE_TIME to ntpResult.trueTime(),
        )

        loggerManager.parrotInfo(
            message = INIT_SUCCESS_EVENT,
            method = INIT_SUCCESS_METHOD,
            state = "SUCCESS",
            customAttributes = metadata,
            tagKey = TIME_ZONE_TAG_KEY,
        )

        logWithBox(
            metadata = metadata,
            tag = TIMBER_TAG,
            title = "✅ TrueTime Init Success",
            levelBox = LogLevelBox.INFO,
        )
    }

    /**
     * Logs when device reboot is detected and the TrueTime cache is invalidated.
     */
    override fun invalidateCacheOnRebootDetection() {
        val metadata = mapOf(
            "Reason" to "Detected device reboot",
        )

        // No metadata is passed to the remote warn, so the reboot reason is recorded only in the
        // local box.
        loggerManager.parrotWarn(
            message = INVALIDATE_CACHE_ON_REBOOT_EVENT,
            method = INVALIDATE_CACHE_ON_REBOOT_METHOD,
            state = "WARN",
            tagKey = TIME_ZONE_TAG_KEY,
        )

        logWithBox(
            metadata = metadata,
            tag = TIMBER_TAG,
            title = "⚠️ TrueTime Cache Invalidated",
            levelBox = LogLevelBox.WARN,
        )
    }

    /**
     * Logs when the next TrueTime initialization is scheduled.
     */
    override fun nextInitializeIn(delay: Duration) {
        val metadata = mapOf(
            NEXT_DELAY_MINUTES to delay.inWholeMinutes.toString(),
        )

        loggerManager.parrotInfo(
            message = NEXT_INIT_EVENT,
            method = NEXT_INIT_METHOD,
            state = "SUCCESS",
            customAttributes = metadata,
            tagKey = TIME_ZONE_TAG_KEY,
        )

        logWithBox(
            metadata = metadata,
            tag = TIMBER_TAG,
            title = "⏱️ Next TrueTime Sync",
            levelBox = LogLevelBox.INFO,
        )
    }

    /**
     * Logs when a hostname is resolved into multiple IP addresses.
     *
     * This is typically used during SNTP requests to trace DNS resolution results.
     */
    override fun resolvedNtpHostToIPs(ntpHost: String, ipList: List<InetAddress>) {
        logWithBox(
            metadata = mapOf(
                "host" to ntpHost,
                "resolvedIPs" to ipList.joinToString(),
            ),
            tag = TIMBER_TAG,
            title = "🌐 SNTP request to host",
            levelBox = LogLevelBox.INFO,
        )
    }

    /**
     * Logs when the device's system time is used as a fallback.
     */
    override fun returningDeviceTime() {
        logWithBox(
            metadata = mapOf(
                "source" to "Device",
                "formattedDate" to Date().fullDateFormat(),
                "timestamp" to Date().time,
            ),
            tag = TIMBER_TAG,
            title = "Returning device time",
            levelBox = LogLevelBox.INFO,
        )
    }

    /**
     * Logs when a valid TrueTime is returned from the SNTP client.
     */
    override fun returningTrueTime(trueTime: Date) {
        logWithBox(
            metadata = mapOf(
                "source" to "TrueTime",
                "formattedDate" to trueTime.fullDateFormat(),
                "timestamp" to trueTime.time,
            ),
            tag = TIMBER_TAG,
            title = "Returning true time",
            levelBox = LogLevelBox.INFO,
        )
    }

    /**
     * Logs a failed SNTP request to Timber only.
     */
    override fun sntpRequestFailed(e: Exception) {
        // This overload writes only to Timber. The per-address overload below is the one that also
        // reports the failure remotely.
        Timber.tag(TIMBER_TAG).e("Sntp request failed: %s", e.message)
    }

    /**
     * Logs when the retrieved TrueTime is stored in the internal cache.
     */
    override fun storingTrueTime(ntpResult: SntpResult) {
        Timber.tag(TIMBER_TAG).i("Saving true time in cache at ${ntpResult.trueTime()}")
    }

    /**
     * Logs unexpected exceptions thrown during async dispatch operations.
     */
    override fun syncDispatcherException(t: Throwable) {
        val metadata = mapOf(
            "message_error" to (t.message ?: "Unknown"),
        )

        loggerManager.parrotError(
            message = SYNC_DISPATCHER_EXCEPTION_EVENT,
            method = SYNC_DISPATCHER_EXCEPTION_METHOD,
            state = "error",
            customAttributes = metadata,
        )

        logWithBox(
            metadata = metadata,
            tag = TIMBER_TAG,
            title = "💥 Sync Dispatcher Exception",
            levelBox = LogLevelBox.ERROR,
        )
    }

    /**
     * Logs when an SNTP request to a specific NTP host fails.
     */
    override fun sntpRequestFailed(address: InetAddress, e: Exception) {
        val metadata = mapOf(
            "message_error" to (e.message ?: "Unknown"),
            SNTP_HOST_NAME to address.hostName,
        )

        loggerManager.parrotError(
            message = SNTP_REQUEST_FAILED_EVENT,
            method = SNTP_REQUEST_FAILED_METHOD,
            state = "error",
            customAttributes = metadata,
        )

        logWithBox(
            metadata = metadata,
            tag = TIMBER_TAG,
            title = "❌ SNTP Request Failed",
            levelBox = LogLevelBox.ERROR,
        )
    }
}
