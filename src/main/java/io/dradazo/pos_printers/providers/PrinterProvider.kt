/*
 * Contract for one printer source. start and stop bracket its lifetime, searchPrinters rescans,
 * getPrinters returns the known printers, and Listener hears about additions and removals.
 */
package io.dradazo.pos_printers.providers

import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.domain.PrinterData

interface PrinterProvider {
    fun start()
    fun stop()
    fun setListener(listener: Listener)
    fun removeListener()
    fun searchPrinters(): List<PrinterData>
    fun getPrinters(): List<PrinterData>

    val providerType: PrinterConnectionType

    interface Listener {
        fun onPrinterAdded(printer: PrinterData)
        fun onPrinterRemoved(printer: PrinterData)
    }
}
