/*
 * Screen states: Error and Warning carry a message to show; RegisterSuccess returns to users.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign

sealed class AssignViewState {

    data object Idle : AssignViewState()

    class Error(val message: String) : AssignViewState()

    class Warning(val message: String) : AssignViewState()

    data object RegisterSuccess : AssignViewState()
}
