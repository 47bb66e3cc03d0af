/*
 * Enum with two levels: a plain confirmation and a warning.
 */
package io.dradazo.parrot_pos.utils

enum class ConfirmationLevel {
    CONFIRMATION,
    WARNING
}
