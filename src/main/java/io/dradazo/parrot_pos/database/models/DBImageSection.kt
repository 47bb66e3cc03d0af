/*
 * Three image sections, stored by constant name, so renaming a constant makes existing rows fail
 * to load.
 */
package io.dradazo.parrot_pos.database.models

enum class DBImageSection {
    NOT_CONFIGURED,
    WAITING_MODE,
    KITCHEN_MODE
}
