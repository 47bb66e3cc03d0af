/*
 * Brings a mutable printer list in line with a fresh scan, comparing entries by equality, and
 * reports added and removed printers to an optional listener.
 */
package io.dradazo.pos_printers.utils

import io.dradazo.pos_printers.domain.PrinterData
import io.dradazo.pos_printers.providers.PrinterProvider

object DiffList {

    fun diffPrinterList(
        foundPrinters: List<PrinterData>,
        currentPrinters: MutableList<PrinterData>,
        listener: PrinterProvider.Listener?
    ) {

        val newPrinters = foundPrinters.minus(currentPrinters)
        val missingPrinters = currentPrinters.minus(foundPrinters)
        currentPrinters.removeAll(missingPrinters)
        currentPrinters.addAll(newPrinters)

        // The listener is notified only after the list has been updated.
        newPrinters.forEach {
            listener?.onPrinterAdded(it)
        }
        missingPrinters.forEach {
            listener?.onPrinterRemoved(it)
        }
    }
}
