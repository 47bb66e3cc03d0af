package io.dradazo.core.common.ext

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val UTC_TIME =  "UTC"
private const val FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
private const val DATE_TIME_FORMAT = "dd/MM/yy h:mm:ss a"
private const val DATE_DAY_FORMAT = "dd/MM/yy"
private const val CUSTOM_FULL_DATE_TIME_FORMAT = "dd/MM/yy HH:mm"
private const val FULL_DATE_TIME_FORMAT = "dd/MM/yy HH:mm:ss"
private const val DATE_HOUR_FORMAT = "hh:mm aa"
private const val DATE_24_HOUR_FORMAT = "HH:mm"
private const val DATE_24_HOUR_FORMAT_FULL = "HH:mm:ss"
private const val DATE_OF_WEEK_FORMAT = "EEEE"
private const val COUNTDOWN_FORMAT = "mm:ss"
private const val DATE_TIME_PAYMENT_TRANSACTION_FORMAT = "M/d/yyyy h:mm:ss a"
private const val LONG_DATE_PAYMENT_FORMAT = "d MMMM yyyy - HH:mm"
private const val LONG_FULL_DATE_TIME_FORMAT = "dd/MM/yy - HH:mm"
const val HOUR_AS_MILLISECONDS = 3600000L

/**
 * These shared SimpleDateFormat instances are not thread-safe, so concurrent calls must not use
 * them at the same time.
 */
private val serverFormatter = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ROOT)
private val dateFormatterNoUtc = SimpleDateFormat(FULL_DATE_FORMAT, Locale.ROOT)
private val dateFormatterUtc: SimpleDateFormat = SimpleDateFormat(FULL_DATE_FORMAT, Locale.ROOT).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}
private val dateTimePaymentTransactionFormatter: SimpleDateFormat =
    SimpleDateFormat(DATE_TIME_PAYMENT_TRANSACTION_FORMAT, Locale.ROOT).apply {
        // This parser reads every payment timestamp in fixed GMT-6, whatever the device time zone.
        timeZone = TimeZone.getTimeZone("GMT-6")
    }

/**
 * Checks whether this date is today and if it occurs before the specified time of the day.
 *
 * @param hour The cutoff hour (0–23). Defaults to 23.
 * @param minute The cutoff minute. Defaults to 59.
 * @return `true` if the date is today and before [hour]:[minute]; `false` otherwise.
 */
fun Date.checkLimitDay(hour: Int = 23, minute: Int = 59): Boolean {
    // A date on any other day fails at once, even if it is before the cutoff time.
    if (!isToday()) return false

    val now = Date()
    val limit = Calendar.getInstance().apply {
        // The cutoff is built on today's date with seconds cleared, so 23:59 means 23:59:00.000,
        // and a time exactly at the cutoff is not before it.
        time = now
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    return before(limit)
}

/**
 * Formats this date as a countdown timer string `mm:ss` (e.g. `"02:45"`).
 *
 * @receiver The date to format.
 * @return The formatted countdown string.
 */
fun Date.countDownFormat(): String {
    // A formatter is created on each call because the format is not thread-safe. Epoch millis read
    // as a date in UTC give minutes and seconds that match a duration in any device zone.
    return SimpleDateFormat(COUNTDOWN_FORMAT, Locale.ROOT).apply {
        timeZone = TimeZone.getTimeZone(UTC_TIME)
    }.format(this)
}

/**
 * Formats this date as `dd/MM/yy HH:mm` (e.g. `"15/06/26 14:30"`).
 *
 * @receiver The date to format.
 * @return The formatted date-time string.
 */
fun Date.customFullDateFormat(): String {
    return SimpleDateFormat(CUSTOM_FULL_DATE_TIME_FORMAT, Locale.ROOT).format(this)
}

/**
 * Formats this date as `dd/MM/yy` (e.g. `"15/06/26"`).
 *
 * @receiver The date to format.
 * @return The formatted date string.
 */
fun Date.dayFormat(): String {
    return SimpleDateFormat(DATE_DAY_FORMAT, Locale.ROOT).format(this)
}

/**
 * Formats this date as `dd/MM/yy h:mm:ss a` (e.g. `"15/06/26 2:30:00 PM"`).
 *
 * @receiver The date to format.
 * @return The formatted date-time string with AM/PM.
 */
fun Date.dayTimeFormat(): String {
    return SimpleDateFormat(DATE_TIME_FORMAT, Locale.ROOT).format(this)
}

/**
 * Returns a new date shifted *back* in time by [delta] milliseconds.
 *
 * @param delta The number of milliseconds to subtract.
 * @return A new [Date] set to `time - delta`.
 */
fun Date.deltaBefore(delta: Long): Date {
    val ms = this.time - delta
    return Date(ms)
}

/**
 * Formats this date as `dd/MM/yy HH:mm:ss` (e.g. `"15/06/26 14:30:00"`).
 *
 * @receiver The date to format.
 * @return The formatted date-time string.
 */
fun Date.fullDateFormat(): String {
    return SimpleDateFormat(FULL_DATE_TIME_FORMAT, Locale.ROOT).format(this)
}

/**
 * Returns the current day of the week in uppercase English (e.g. `"MONDAY"`).
 *
 * Uses a fixed `en-US` locale so results are identical regardless of device language.
 *
 * @return The uppercase English day name.
 */
fun getDayOfWeek(): String {
    // The en-US locale keeps the day name in English, and the root-locale uppercase avoids locale
    // case rules.
    val dateEn = SimpleDateFormat(DATE_OF_WEEK_FORMAT, Locale("en", "US")).format(Date())
    return dateEn.uppercase(Locale.ROOT)
}

/**
 * Returns the day of the week in uppercase English (e.g. `"MONDAY"`).
 *
 * Uses a fixed `en-US` locale so results are identical regardless of device language.
 *
 * @return The uppercase English day name.
 */
fun getDayOfWeek(date: Date): String {
    val dateEn = SimpleDateFormat(DATE_OF_WEEK_FORMAT, Locale("en", "US")).format(date)
    return dateEn.uppercase(Locale.ROOT)
}

/**
 * Converts this date to a UTC string matching [SERVER_DATE_FORMAT]
 * (e.g. `"2026-06-15T14:30:00Z"`).
 *
 * Formats the date with a UTC formatter, parses that text back with a non-UTC
 * formatter, then formats the result using the server format pattern.
 *
 * @receiver The date to convert.
 * @return The UTC-formatted server date string.
 */
fun Date.getUtcFormat(): String {
    // This gives UTC wall-clock text. Parsing it back in the default zone and printing it with a
    // literal 'Z' pattern makes the digits match UTC. For example, 08:30 at UTC-6 becomes
    // "…T14:30:00Z".
    val utcText: String =  dateFormatterUtc.format(this)
    val date = dateFormatterNoUtc.parse(utcText)
    return serverFormatter.format(date)
}

/**
 * Formats this date as a 24-hour time string.
 *
 * @param showFullFormat When `true` (default), returns `HH:mm:ss`; when `false`, returns `HH:mm`.
 * @return The formatted time string.
 */
fun Date.hour24Format(showFullFormat: Boolean = true): String {
    val formatter = if (showFullFormat) DATE_24_HOUR_FORMAT_FULL else DATE_24_HOUR_FORMAT
    return SimpleDateFormat(formatter, Locale.ROOT).format(this)
}

/**
 * Converts this 24-hour time string (`HH:mm:ss`) into a 12-hour format with AM/PM
 * (e.g. `"14:30:00"` → `"02:30 PM"`).
 *
 * Returns the original string unchanged when parsing yields no date.
 *
 * @receiver The time string in `HH:mm:ss` format.
 * @return The converted time string, or the original when no date was parsed.
 * @throws ParseException When the string cannot be parsed.
 */
fun String.hour24To12Format(): String {
    // Parsing uses the default locale. A string that does not match throws ParseException instead
    // of returning the input.
    val sdf = SimpleDateFormat(DATE_24_HOUR_FORMAT_FULL, Locale.getDefault())
    val time = sdf.parse(this)
    return time?.hourFormat() ?: this
}

/**
 * Formats this date as a 12-hour time string with AM/PM (e.g. `"02:30 PM"`).
 *
 * @receiver The date to format.
 * @return The formatted time string.
 */
fun Date.hourFormat(): String {
    return SimpleDateFormat(DATE_HOUR_FORMAT, Locale.ROOT).format(this)
}

/**
 * Determines whether this date falls on today's calendar day.
 *
 * Compares era, year, and day-of-year between this date and the current system date.
 *
 * @receiver The date to check.
 * @return `true` if this date is today; `false` otherwise.
 */
fun Date.isToday(): Boolean {
    val now = Calendar.getInstance()
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Comparing ERA, YEAR and DAY_OF_YEAR in the default zone counts the same calendar day in
    // different years as different.
    return calendar.get(Calendar.ERA) == now.get(Calendar.ERA) &&
            calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}

/**
 * Formats this date as `d MMMM yyyy - HH:mm` (e.g. `"15 junio 2026 - 14:30"`).
 *
 * Hard-codes the `es-ES` locale so the month name is always in Spanish.
 *
 * @receiver The date to format.
 * @return The formatted long-form payment date string.
 */
fun Date.longDatePaymentFormat(): String {
    return SimpleDateFormat(
        LONG_DATE_PAYMENT_FORMAT,
        Locale("es", "ES")
    ).format(this)
}

/**
 * Parses this string as a date in payment transaction style `M/d/yyyy h:mm:ss a`
 * in the `GMT-6` timezone.
 *
 * @receiver The date string to parse.
 * @return The parsed [Date], or `null` when the string cannot be parsed.
 */
fun String.parsePaymentTransactionDate(): Date? {
    return try {
        dateTimePaymentTransactionFormatter.parse(this)
    } catch (e: ParseException) {
        // Only ParseException is caught, so text that does not match gives null.
        null
    }
}

/**
 * Formats this date as a relative string:
 * - **Today** → `"Hoy - HH:mm"`
 * - **Yesterday** → `"Ayer - HH:mm"`
 * - **Other** → `"dd/MM/yy - HH:mm"` (see [LONG_FULL_DATE_TIME_FORMAT])
 *
 * Uses the device default locale for formatter output.
 *
 * @receiver The date to format.
 * @return The relative date-time string.
 */
fun Date.toRelativeDateTimeString(): String {
    val now = Calendar.getInstance()
    
    val calendar = Calendar.getInstance().apply {
        time = this@toRelativeDateTimeString
    }
    
    // This compares the calendar day in the device zone, not whether the time is within 24 hours.
    val isToday = now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
            
    // Yesterday's YEAR and DAY_OF_YEAR come from the same shifted day, so 1 January correctly
    // treats 31 December of the previous year as yesterday.
    val isYesterday = calendar.get(Calendar.YEAR) == Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -1)
    }.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -1)
    }.get(Calendar.DAY_OF_YEAR)
    
    // The HH:mm output is digits only, so apart from the digit shapes the default locale does not
    // change it. The "Hoy" and "Ayer" labels are fixed and do not follow the locale.
    val timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateTimeFormat: DateFormat = SimpleDateFormat(LONG_FULL_DATE_TIME_FORMAT, Locale.getDefault())
    
    return when {
        isToday -> "Hoy - ${timeFormat.format(calendar.time)}"
        isYesterday -> "Ayer - ${timeFormat.format(calendar.time)}"
        else -> dateTimeFormat.format(calendar.time)
    }
}

/**
 * Converts a [Long] timestamp (milliseconds since epoch) into a `mm:ss` countdown string
 * by delegating to [Date]-based [Date.countDownFormat].
 *
 * @receiver The timestamp in milliseconds.
 * @return The formatted countdown string.
 */
fun Long.countDownFormat(): String {
    // The receiver is treated as epoch millis and formatted in UTC, so zone offsets do not affect
    // the result.
    return Date(this).countDownFormat()
}
