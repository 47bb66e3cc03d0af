package io.dradazo.truetime.time

import android.os.SystemClock
import io.dradazo.truetime.CacheProvider
import io.dradazo.truetime.TimeKeeperListener
import io.dradazo.truetime.sntp.SntpResult
import java.util.Date

/**
 * Keeps the latest SNTP result and counts forward from it on the monotonic clock, so changes to
 * the device clock don't move the true time. A monotonic clock behind the stored one means the
 * device rebooted, and the cache is dropped.
 */
class TimeKeeperImpl(
    private val eventListener: TimeKeeperListener,
    private val cacheProvider: CacheProvider,
) : TimeKeeper {

    override fun nowTrueOnly(): Date {
        val latest = latestValid() ?: throw IllegalStateException("TrueTime was not initialized successfully yet")
        val trueTime = Date(latest.trueTime() + (SystemClock.elapsedRealtime() - latest.responseTicks))
        eventListener.returningTrueTime(trueTime)
        return trueTime
    }

    override fun nowSafely(): Date {
        return if (hasTheTime()) {
            nowTrueOnly()
        } else {
            eventListener.returningDeviceTime()
            Date()
        }
    }

    override fun save(ntpResult: SntpResult) {
        eventListener.storingTrueTime(ntpResult)
        cacheProvider.insert(ntpResult)
    }

    override fun invalidateCache(reason: String) {
        cacheProvider.invalidate()
        eventListener.cacheInvalidated(reason)
    }

    override fun hasTheTime(): Boolean = latestValid() != null

    private fun latestValid(): SntpResult? {
        val latest = cacheProvider.fetchLatest() ?: return null
        if (SystemClock.elapsedRealtime() < latest.responseTicks) {
            eventListener.invalidateCacheOnRebootDetection()
            invalidateCache("device reboot detected")
            return null
        }
        return latest
    }
}
