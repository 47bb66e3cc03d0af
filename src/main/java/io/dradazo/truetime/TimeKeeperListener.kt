/*
 * Callbacks reporting whether true or device time is returned, plus storing to the cache, cache
 * invalidation and time zone offset lookups.
 */
package io.dradazo.truetime

import io.dradazo.truetime.sntp.SntpResult
import java.util.Date

interface TimeKeeperListener {

    fun returningTrueTime(trueTime: Date)

    fun returningDeviceTime()

    fun invalidateCacheOnRebootDetection()

    fun storingTrueTime(ntpResult: SntpResult)

    fun cacheInvalidated(reason: String)

    fun gettingTimeZoneOffset(timezoneId: String, offset: String)

}
