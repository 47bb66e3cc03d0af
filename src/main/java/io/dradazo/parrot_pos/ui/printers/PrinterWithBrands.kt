/*
 * Bundles a Printer with its brands, kitchen areas and legacy-kitchen flag into one immutable
 * value.
 */
package io.dradazo.parrot_pos.ui.printers

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.KitchenArea
import io.dradazo.parrot_pos.domain.Printer

data class PrinterWithBrands(
    val printer: Printer,
    val brands: List<Brand>,
    val kitchenAreas: List<KitchenArea>,
    val useLegacyKitchen: Boolean,
)
