/*
 * Screen states: show a new title, navigate back, or stay idle.
 */
package io.dradazo.parrot_pos.ui.printers.connection

sealed class PrinterConnectionViewState {

    class UpdateTitle(val name: String) : PrinterConnectionViewState()
    object NavigateBack : PrinterConnectionViewState()
    object Idle : PrinterConnectionViewState()
}
