/*
 * Raw time zone response whose text status mapAppTimeZone turns into an enum.
 */
package io.dradazo.time_zone.domain

data class APITimeZone (
    val status: String,
    val timeZoneRecommended: APITimeZoneRecommended?,
    val media: String?
)
