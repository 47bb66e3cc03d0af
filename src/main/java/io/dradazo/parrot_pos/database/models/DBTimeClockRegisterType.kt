/*
 * How a time-clock entry was registered; saved by constant name, so renaming a constant breaks
 * saved rows.
 */
package io.dradazo.parrot_pos.database.models

enum class DBTimeClockRegisterType {
    PIN,
    UNKNOWN,
    FINGERPRINT,
    FORCED_ADMIN_USER
}
