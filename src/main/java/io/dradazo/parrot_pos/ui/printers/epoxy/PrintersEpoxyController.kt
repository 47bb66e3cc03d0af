/*
 * Turns the printer list into one row per printer, each with its own brand controller, the shared
 * listener and a loading flag; assigning printers rebuilds the rows.
 */
package io.dradazo.parrot_pos.ui.printers.epoxy

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.PrinterListItemBindingModel_
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.ui.printers.PrinterWithBrands

class PrintersEpoxyController(
    private val printersListListener: PrintersListListener
) : EpoxyController() {
    var printers: List<PrinterWithBrands> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        printers.forEach { printer ->
            PrinterListItemBindingModel_().apply {
                // The id includes each brand id, so changing a printer's brands gives its row a
                // new id.
                id(printer.printer.id, *(printer.brands.map { it.id }.toTypedArray()))
                item(printer)
                listener(printersListListener)
                brandsController(
                    BrandInPrinterEpoxyController(printer.printer.name, printer.brands)
                )
                // Only the LOADING status shows the row as loading.
                isLoading(printer.printer.status == PrinterStatus.LOADING)
                addTo(this@PrintersEpoxyController)
            }
        }
    }
}
