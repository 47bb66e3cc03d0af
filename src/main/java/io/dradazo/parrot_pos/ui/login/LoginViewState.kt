/*
 * Login screen states: loading, or an error carrying its message.
 */
package io.dradazo.parrot_pos.ui.login

sealed class LoginViewState {
    object Loading : LoginViewState()
    class LoginError(val message: String) : LoginViewState()
}
