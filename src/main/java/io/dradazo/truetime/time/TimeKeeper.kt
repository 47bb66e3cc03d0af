package io.dradazo.truetime.time

import io.dradazo.truetime.sntp.SntpResult
import java.util.Date

/**
 * Interface for keeping and using the time
 */
interface TimeKeeper {
    /**
     * Get [Date] based on the synced time only.
     *
     * @return [Date] based on the last sync result
     */
    fun nowTrueOnly(): Date

    /**
     * Get [Date] based on the synced time, with a fallback when not yet synced.
     *
     * @return [Date] based on the last sync result, or a fallback value
     */
    fun nowSafely(): Date

    /**
     * Save a sntp result so it can be used.
     *
     * @param ntpResult
     */
    fun save(ntpResult: SntpResult)

    /**
     * Invalidate the cached time.
     *
     * @param reason for debugging
     */
    fun invalidateCache(reason: String)

    /**
     * Check if the time is considered to be setup.
     *
     * @return if the time is considered initialized
     */
    fun hasTheTime(): Boolean
}
