package io.dradazo.core.managers

import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Dates come from a synchronized clock when one is available, otherwise from the device.
 */
interface DateManager {

    val currentDate: Date

    fun getDatePlusTime(time: Long, timeUnit: TimeUnit): Date

    fun countDownFormat(timeInMillis: Long): String

    /**
     * gets the current (sync) date less days
     * @param days int
     * @return Date
     */
    fun getDateLessDays(days: Int): Date

    val tomorrowDate: Date

    /**
     * gets the current (sync) date less days
     * @param days int
     * @return Date
     */
    fun getSynchronizedDate(days: Int): Date

    /**
     * Returns the zone's standard offset as a signed "hh:mm" string, e.g. "-06:00".
     */
    fun getDeviceTimeZoneOffset(timeZone: TimeZone): String
}
