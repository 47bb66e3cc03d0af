/*
 * Renders a fixed brand list, one row per brand, for the brands nested under a printer.
 */
package io.dradazo.parrot_pos.ui.printers.epoxy

import com.airbnb.epoxy.EpoxyController
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.parrot_pos.ItemBrandInPrinterBindingModel_

class BrandInPrinterEpoxyController(
    private val printerName: String,
    private val brands: List<Brand>
) : EpoxyController() {
    override fun buildModels() {
        brands.forEach {
            // The id pairs printer name with brand id, so rows are keyed per printer.
            ItemBrandInPrinterBindingModel_()
                .id(printerName, it.id)
                .item(it)
                .addTo(this)
        }
    }
}
