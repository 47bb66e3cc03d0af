/*
 * The seven weekdays, declared from MONDAY through SUNDAY.
 */
package io.dradazo.parrot_pos.database.enum_classes

enum class DBDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
