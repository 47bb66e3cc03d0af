/*
 * Declares the callbacks a printer row sends to the list controller: the menu click and four
 * switch changes, each with the printer and the view involved.
 */
package io.dradazo.parrot_pos.ui.printers.epoxy

import android.view.View
import io.dradazo.parrot_pos.ui.printers.PrinterWithBrands

interface PrintersListListener {
    fun onMenuClicked(printer: PrinterWithBrands, view: View)
    fun onReceiptsSwitchChanged(printer: PrinterWithBrands, view: View)
    fun onSupportDrawerSwitchChanged(printer: PrinterWithBrands, view: View)
    fun onInvoiceInfoSwitchChanged(printer: PrinterWithBrands, view: View)
    fun onKitchenSwitchChanged(printer: PrinterWithBrands, view: View)
}
