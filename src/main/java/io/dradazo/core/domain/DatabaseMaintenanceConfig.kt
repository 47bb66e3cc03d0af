/*
 * Carries maintenance settings with defaults and reads time amounts in the unit named by timeType.
 * calendar maps that unit through getCalendar, and millisecondsToTime converts a millisecond span
 * into the same unit.
 */
package io.dradazo.core.domain

import java.util.concurrent.TimeUnit

data class DatabaseMaintenanceConfig(
    val isEnabled: Boolean = true,
    val timeToConserve: Int = 40,
    val periodicityTime: Int = 2,
    val timeType: String = DAYS,
    val forceDeleteTime: DatabaseForceDeleteConfig? = null,
    val backoffWindowMinutes: Int = 15,
    val backoffOrderThreshold: Int = 10,
    val useOptimizedStrategy: Boolean = false,
    val enableCrossOrderKdsCleanup: Boolean = false,
    val batchSize: Int = 5,
    val batchDelayMs: Int = 200,
    val maxBatchRetries: Int = 3,
    val maxDaysWithoutMaintenance: Int = 7,
    val periodicIntervalMinutes: Int = 15,
) {
    val calendar: Int
        get() = timeType.getCalendar()

    /**
     * Conversion truncates: 90,000,000 ms is 25 hours, so DAYS gives 1. Any unrecognised timeType
     * falls back to days.
     */
    fun millisecondsToTime(milliseconds: Long): Long = when (timeType) {
        MINUTES -> TimeUnit.MILLISECONDS.toMinutes(milliseconds)
        HOURS -> TimeUnit.MILLISECONDS.toHours(milliseconds)
        DAYS -> TimeUnit.MILLISECONDS.toDays(milliseconds)
        else -> TimeUnit.MILLISECONDS.toDays(milliseconds)
    }

    companion object {
        /**
         * timeType is matched against these exact strings, so different casing takes the days
         * fallback.
         */
        const val DAYS: String = "DAYS"
        const val HOURS: String = "HOURS"
        const val MINUTES: String = "MINUTES"
    }
}
