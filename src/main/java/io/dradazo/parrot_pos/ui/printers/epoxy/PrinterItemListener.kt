/*
 * Declares callbacks for a printer row: a menu item chosen by its id, and four switches that
 * report the printer and the new checked state.
 */
package io.dradazo.parrot_pos.ui.printers.epoxy

import io.dradazo.parrot_pos.ui.printers.PrinterWithBrands

interface PrinterItemListener {
    fun onItemMenuClicked(printer: PrinterWithBrands, menuItemId: Int)
    fun onReceiptsSwitchChanged(printer: PrinterWithBrands, checked: Boolean)
    fun onSupportDrawerSwitchChanged(printer: PrinterWithBrands, checked: Boolean)
    fun onInvoiceInfoSwitchChanged(printer: PrinterWithBrands, checked: Boolean)
    fun onKitchenSwitchChanged(printer: PrinterWithBrands, checked: Boolean)
}
