/*
 * Kind of time-clock action; saved by constant name, so renaming a constant breaks rows already
 * saved.
 */
package io.dradazo.parrot_pos.database.models

enum class DBTimeClockAction {
    NOT_ACTION,
    CHECK_IN,
    CHECK_OUT
}
