/*
 * Suggested zone details with local and UTC timestamps plus an offset string.
 */
package io.dradazo.time_zone.domain

import java.util.Date

data class APITimeZoneRecommended(
    val timezone: String,
    val datetime: Date,
    val utcDatetime: Date,
    val name: String,
    val utcOffSet: String
)
