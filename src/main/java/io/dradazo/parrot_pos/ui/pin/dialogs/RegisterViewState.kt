/*
 * These are the states the registration dialog reacts to: Warning and Error carry a message, and
 * Idle changes nothing.
 */
package io.dradazo.parrot_pos.ui.pin.dialogs

sealed class RegisterViewState {
    object Idle: RegisterViewState()
    object Cancel: RegisterViewState()
    object Dismiss: RegisterViewState()
    class Warning(val message: String): RegisterViewState()
    class Error(val message: String): RegisterViewState()
    object Success: RegisterViewState()
}
