/*
 * Models three connection outcomes as singleton states: idle, success and error.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

sealed class ConnectionState {
    data object Idle : ConnectionState()
    data object Success : ConnectionState()
    data object Error : ConnectionState()
}
