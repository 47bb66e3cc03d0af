/*
 * Holds a UTC timestamp that defaults to the moment of construction.
 */
package io.dradazo.time_zone.domain

import java.util.Date

data class APIAppDate(
    val utcDatetime: Date = Date()
)
