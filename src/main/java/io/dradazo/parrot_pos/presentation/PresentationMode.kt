/*
 * Enumerates display states: not configured, waiting, kitchen and success.
 */
package io.dradazo.parrot_pos.presentation

enum class PresentationMode {
    NOT_CONFIGURED,
    WAITING_MODE,
    KITCHEN_MODE,
    SUCCESS_MODE
}
