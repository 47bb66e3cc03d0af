/*
 * Asks the time zone API whether the device's time zone is right for a store, wrapping the call in
 * the network interactor's safe call, and maps the reply to an AppTimeZone. A failed call is
 * logged and turned into an error result through mapErrorRepositoryResult. If a successful reply
 * flags that the time zone must change, an extra error log is sent. That log compares device time
 * and zone with the recommended zone and, once TrueTime has synchronized, with TrueTime.
 */
package io.dradazo.time_zone.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.common.ext.fullDateFormat
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.domain.mapErrorRepositoryResult
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.time_zone.TimeZoneApiService
import io.dradazo.time_zone.domain.APIAppDate
import io.dradazo.time_zone.domain.AppTimeZone
import io.dradazo.time_zone.domain.mapAppTimeZone
import io.dradazo.truetime.time.TrueTime
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeZoneRepositoryImpl(
    private val timeZoneApi: TimeZoneApiService,
    private val trueTime: TrueTime,
    private val networkInteractor: NetworkInteractor,
    private val loggerManager: LoggerManager
) : TimeZoneRepository {

    /**
     * Event names and tag key passed to the logger; the invalid-time-zone event is sent only when
     * the API reply asks for a change.
     */
    companion object {
        const val INVALID_TIME_ZONE_EVENT = "POS_USING_INVALID_TIME_ZONE"
        const val TIME_ZONE_LOG_EVENT = "TIME_ZONE"
        const val TIME_ZONE_TAG_KEY = "timeZone"
    }

    private fun sendLogChangeTimeZone(appTimeZone: AppTimeZone) {
        val timeZoneRecommended = appTimeZone.timeZoneRecommended?.timezone
        val defaultTimezone = TimeZone.getDefault()
        val params = mutableMapOf(
            "posDate" to Date().fullDateFormat(),
            "recommendedTimeZone" to timeZoneRecommended,
            "posTimeZone" to defaultTimezone.id
        )

        // Drift fields are added only when TrueTime already holds a synchronized time; otherwise
        // the log carries just the device date and the two zones.
        if (trueTime.hasTheTime()) {
            val trueDate = trueTime.nowTrueOnly()
            val posDate = System.currentTimeMillis()
            // The absolute difference makes a device clock ahead or behind give the same positive
            // drift; e.g. 150,000 ms apart gives 2 whole minutes, because the fraction is dropped.
            val minutes = abs(trueDate.time - posDate).toDuration(DurationUnit.MILLISECONDS)
                .inWholeMinutes

            params["trueTimeDate"] = trueTime.nowTrueOnly().fullDateFormat()
            params["driftInMinutes"] = minutes.toString()
        }

        loggerManager.parrotError(
            INVALID_TIME_ZONE_EVENT,
            "wrong_timezone",
            "ERROR",
            params,
        )
    }

    override suspend fun checkAppTimeZone(
        storeId: String?,
        packageName: String?
    ): RepositoryResult<AppTimeZone> {
        val timeZoneResult = networkInteractor.safeApiCall {
            timeZoneApi.appTimeZone(storeId = storeId, appDate = APIAppDate())
        }

        if (timeZoneResult.isError()) {
            // The event key falls back from store id to package name to an empty string.
            loggerManager.parrotError(
                TIME_ZONE_LOG_EVENT,
                storeId ?: packageName ?: "",
                "$packageName ${timeZoneResult.requiredError.rawError ?: ""}",
                tagKey = TIME_ZONE_TAG_KEY
            )
            return mapErrorRepositoryResult(timeZoneResult.requiredError)
        }

        val appTimeZone =
            mapAppTimeZone(timeZoneResult.requiredResult.data)
        if (appTimeZone.changeTimeZone) {
            sendLogChangeTimeZone(appTimeZone)
        }
        return RepositoryResult(appTimeZone)
    }

}
