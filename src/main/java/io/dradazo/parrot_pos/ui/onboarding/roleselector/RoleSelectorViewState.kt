/*
 * Screen state of the role selector; the only case is Error, which carries a display message.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector

sealed class RoleSelectorViewState {
    class Error(val message: String) : RoleSelectorViewState()
}
