/*
 * Constant names are looked up by exact text, so renaming breaks parsing.
 */
package io.dradazo.time_zone.domain

enum class TimeZoneStatus{
    OK, FAILED
}
