/*
 * Defines the two alarm kinds available: a simple alarm and a full alarm.
 */
package io.dradazo.parrot_pos.domain

enum class AlarmType {
    SIMPLE_ALARM,
    FULL_ALARM,
}
