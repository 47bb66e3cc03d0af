package io.dradazo.truetime.time

import java.util.Date
import kotlinx.coroutines.Job

/**
 * Provides the time synced over NTP.
 */
interface TrueTime {
    /**
     * Get [Date] based on the synced time only.
     *
     * Use [nowSafely] for a fallback when not yet synced.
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
     * Get the most precise time available.
     *
     * @return the most precise time available
     */
    fun now(): Date

    /**
     * Check if there is a suitable offset for the time.
     *
     * @return if the time is considered initialized
     */
    fun hasTheTime(): Boolean

    /**
     * Starts syncing the time using NTP.
     *
     * @return the sync job
     */
    fun sync(): Job

    /**
     * Invalidates the cached time and restarts the sync process.
     *
     * @param reason for debugging
     */
    fun invalidateCacheAndRestart(reason: String)
}
