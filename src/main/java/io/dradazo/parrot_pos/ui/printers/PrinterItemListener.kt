/*
 * Declares the callbacks that printer UI code raises when a switch is toggled or a menu item is
 * picked, each one given the affected PrinterWithBrands.
 */
package io.dradazo.parrot_pos.ui.printers

interface PrinterItemListener {

    fun onReceiptsSwitchChanged(printer: PrinterWithBrands, checked: Boolean)

    fun onKitchenSwitchChanged(printer: PrinterWithBrands, checked: Boolean)

    fun onInvoiceInfoSwitchChanged(printer: PrinterWithBrands, checked: Boolean)

    fun onItemMenuClicked(printer: PrinterWithBrands, menuItemId: Int)

    fun onSupportDrawerSwitchChanged(printer: PrinterWithBrands, checked: Boolean)

}
