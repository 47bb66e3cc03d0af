/*
 * Lists the IP dialog's states: idle, loading, success, an error with a message, and an edit
 * carrying a validity flag.
 */
package io.dradazo.parrot_pos.ui.ipAddress

sealed class IPAddressState {

    object Idle : IPAddressState()

    object Loading : IPAddressState()

    object Success : IPAddressState()

    class Error(
        val message: String
    ) : IPAddressState()

    class Edited(
        val isValidIPAddress: Boolean
    ) : IPAddressState()
}
