/*
 * Time zone result with a typed status and optional suggestion.
 */
package io.dradazo.time_zone.domain

data class AppTimeZone (
    val status: TimeZoneStatus,
    val timeZoneRecommended: APITimeZoneRecommended?,
    val media: String?
){
    /**
     * True only when status is FAILED; OK gives false.
     */
    val changeTimeZone: Boolean
        get() = status == TimeZoneStatus.FAILED
}
