/*
 * Defines the states an authorization PIN view can take: validating, idle, a PIN error holding a
 * string resource id, error or warning text, or dismissal with or without a POSUser.
 */
package io.dradazo.parrot_pos.ui.dialogs.authorizationdialog

import androidx.annotation.StringRes
import io.dradazo.parrot_pos.domain.POSUser

sealed class AuthorizationPinViewState {
    object Validating : AuthorizationPinViewState()
    object Idle : AuthorizationPinViewState()
    class PinError(@StringRes val text: Int) : AuthorizationPinViewState()
    class Error(val message: String) : AuthorizationPinViewState()
    class Warning(val message: String) : AuthorizationPinViewState()
    class DismissWithUser(val posUser: POSUser) : AuthorizationPinViewState()
    object DismissUnauthorized : AuthorizationPinViewState()
}
