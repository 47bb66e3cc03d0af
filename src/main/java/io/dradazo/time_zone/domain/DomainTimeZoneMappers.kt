/*
 * Copies an API response into AppTimeZone, converting only the status.
 */
package io.dradazo.time_zone.domain

fun mapAppTimeZone(input: APITimeZone): AppTimeZone = with(input) {
    // valueOf is case-sensitive and throws IllegalArgumentException for any status besides OK or
    // FAILED.
    AppTimeZone(
        status = TimeZoneStatus.valueOf(status),
        timeZoneRecommended = timeZoneRecommended,
        media = media
    )
}
