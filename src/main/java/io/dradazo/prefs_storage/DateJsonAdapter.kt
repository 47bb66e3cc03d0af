/*
 * Moshi adapter that converts Date values to and from text in one fixed pattern, sharing a single
 * formatter from the companion object.
 */
package io.dradazo.prefs_storage

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateJsonAdapter {
    @FromJson
    fun fromJson(date: String?): Date? {
        // Null, empty or whitespace-only text maps to null; text that does not fit the pattern
        // makes parse throw.
        if (date.isNullOrBlank()) {
            return null
        }
        return synchronized(serverFormatter) { serverFormatter.parse(date) }
    }

    @ToJson
    fun toJson(date: Date?): String {
        // A null date becomes an empty string, which fromJson reads back as null.
        return date?.let {
            synchronized(serverFormatter) { serverFormatter.format(date) }
        } ?: ""
    }

    private companion object {
        /**
         * One shared SimpleDateFormat; it is not thread-safe, so every use synchronizes on it.
         */
        val serverFormatter = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ROOT)
        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
