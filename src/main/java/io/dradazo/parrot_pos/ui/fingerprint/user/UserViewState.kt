/*
 * Lists the states a view can be in: Idle, a delete confirmation that holds the user and an
 * authorizing id, and Error, Success and Warning, which each carry a message.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user

import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRole

sealed class UserViewState {
    class ShowDialogDelete(val user: LocalAPIUserWithRole, val authorizedById: String) :
        UserViewState()

    data object Idle : UserViewState()
    class Error(val message: String) : UserViewState()
    class Success(val message: String) : UserViewState()
    class Warning(val message: String) : UserViewState()
}
