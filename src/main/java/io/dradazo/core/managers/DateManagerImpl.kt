/*
 * Provides dates from a TrueTime clock when it has synchronized time and from the device clock
 * otherwise, telling the listener each time it falls back. The day-shifting helpers build on
 * currentDate. getDeviceTimeZoneOffset formats a zone's standard offset as a signed hh:mm string
 * and reports it to the listener before returning it.
 */
package io.dradazo.core.managers

import android.os.Build
import io.dradazo.core.common.ext.countDownFormat
import io.dradazo.truetime.TrueTimeEventListener
import io.dradazo.truetime.time.TrueTime
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateManagerImpl(
    private val trueTime : TrueTime,
    private val listener: TrueTimeEventListener
) : DateManager {

    /**
     * this method formats an offset in minutes to a signed basic hh:mm, e.g. "+06:00"
     *
     * @param offsetInMinutes Int
     * @return String
     */
    private fun formatOffsetFromMinutes(offsetInMinutes: Int): String {
        val sign = if (offsetInMinutes >= 0) POSITIVE_SIGN else NEGATIVE_SIGN
        val absoluteMinutes = kotlin.math.abs(offsetInMinutes)
        val hours = absoluteMinutes / MINUTES_PER_HOUR
        val minutes = absoluteMinutes % MINUTES_PER_HOUR

        // For -330 minutes the sign is "-", 330 / 60 gives 5 hours and 330 % 60 gives 30 minutes,
        // so the result is "-05:30".
        return String.format(OFFSET_FORMAT, sign, hours, minutes)
    }

    override fun getCurrentDate(): Date {
            return if (trueTime.hasTheTime()) {
                trueTime.nowTrueOnly()
            } else {
                // The listener is told on every call that falls back to the device clock, not only
                // the first.
                listener.returningDeviceTime()
                Date()
            }
        }

    override fun getDatePlusTime(time: Long, timeUnit: TimeUnit): Date {
        // For time 2 with TimeUnit.HOURS, 7,200,000 ms are added to currentDate.
        return Date(currentDate.time + timeUnit.toMillis(time))
    }

    override fun countDownFormat(timeInMillis: Long): String {
        return timeInMillis.countDownFormat()
    }

    override fun getDateLessDays(days: Int): Date {
        return Calendar.getInstance().apply {
            time = currentDate
            // Adding to DAY_OF_YEAR carries across month and year ends, and a negative days value
            // moves the date forward.
            add(Calendar.DAY_OF_YEAR, -days)
        }.time
    }

    override fun getSynchronizedDate(days: Int): Date {
        return Calendar.getInstance().apply {
            time = currentDate
            add(Calendar.DAY_OF_YEAR, -days)
        }.time
    }

    override fun getDeviceTimeZoneOffset(timeZone: TimeZone): String {
        val offsetInMinutes: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val zone = ZoneId.of(timeZone.id)
            val instant = Instant.now()
            // The standard offset leaves out daylight saving, and the rawOffset branch also gives
            // the non-daylight offset, e.g. 19,800,000 ms / 60,000 = 330 minutes.
            zone.rules.getStandardOffset(instant).totalSeconds / SECONDS_PER_MINUTE
        } else timeZone.rawOffset / MILLIS_PER_MINUTE
        val formatOffset = formatOffsetFromMinutes(offsetInMinutes)
        listener.gettingTimeZoneOffset(timeZone.id, formatOffset)
        return formatOffset
    }

    override fun getTomorrowDate(): Date = Calendar.getInstance().apply {
        time = currentDate
        add(Calendar.DAY_OF_YEAR, 1)
    }.time

    companion object {
        private const val MILLIS_PER_MINUTE = 60000
        private const val SECONDS_PER_MINUTE = 60
        private const val MINUTES_PER_HOUR = 60
        private const val POSITIVE_SIGN = "+"
        private const val NEGATIVE_SIGN = "-"
        private const val OFFSET_FORMAT = "%s%02d:%02d"
    }
}
