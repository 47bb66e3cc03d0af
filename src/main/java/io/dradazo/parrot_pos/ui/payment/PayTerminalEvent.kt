/*
 * Events of the payment-terminal screen: reloading, selecting or removing a terminal, loading,
 * success or error with an Int message, syncing, and opening the QR code.
 */
package io.dradazo.parrot_pos.ui.payment

import io.dradazo.local_comm.domain.requests.PayNetworkDevice

sealed interface PayTerminalEvent {
    data object ReloadTerminals : PayTerminalEvent
    class SelectPayTerminalEvent(val serialNumber: String, val hasQuickPayment: Boolean) :
        PayTerminalEvent

    class RemovePayTerminalEvent(val terminal: PayNetworkDevice) : PayTerminalEvent
    data object Loading : PayTerminalEvent

    data class SuccessEvent(val message: Int) : PayTerminalEvent
    data class ErrorEvent(val message: Int) : PayTerminalEvent

    data object SyncPayTerminalEvent : PayTerminalEvent

    data object NavigateToQrCode : PayTerminalEvent
}
