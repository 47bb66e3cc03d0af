/*
 * Maps a time-unit name to a java.util.Calendar field constant.
 */
@file:JvmName("FeatureConfigKt")

package io.dradazo.core.domain

import java.util.Calendar

fun String.getCalendar(): Int {
    // Matching is case-sensitive: "Hours" falls to else and yields DAY_OF_YEAR.
    return when(this)
    {
        "DAYS"-> Calendar.DAY_OF_YEAR
        "HOURS"->Calendar.HOUR_OF_DAY
        "MINUTES"->Calendar.MINUTE
        else-> Calendar.DAY_OF_YEAR
    }
}
