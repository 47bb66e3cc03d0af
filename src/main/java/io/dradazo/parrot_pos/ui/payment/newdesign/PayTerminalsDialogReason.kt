package io.dradazo.parrot_pos.ui.payment.newdesign

/**
 * Reason why the pay terminals dialog is shown.
 */
sealed interface PayTerminalsDialogReason {

    /**
     * The dialog is shown to select a terminal.
     *
     * @property isQuickPaymentDisconnected Indicates if the quick payment is disconnected.
     * @property disconnectedSerialNumber The serial number of the disconnected terminal.
     */
    data class TerminalSelector(
        val isQuickPaymentDisconnected: Boolean,
        val disconnectedSerialNumber: String? = null
    ) : PayTerminalsDialogReason

    /**
     * No terminals are available.
     *
     * @property terminalName The name of the terminal.
     */
    data class NoTerminalsAvailable(
        val terminalName: String
    ) : PayTerminalsDialogReason

}
