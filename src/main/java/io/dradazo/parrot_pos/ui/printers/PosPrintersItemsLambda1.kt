/*
 * Renders PosPrintersItems with three entries built from one mockPrinter() value: a Bluetooth
 * printer with extra brands, the unchanged mock, and a USB printer with no brands.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.runtime.Composable
import io.dradazo.pos_printers.domain.PrinterConnectionType

@Composable
private fun PosPrintersItemsLambda1() {
    val brands = mockPrinter()
    // first() throws on an empty brands list, and this brand is the template for the added brands.
    val brand = brands.brands.first()
    val printer = brands.printer.copy(
        name = "Samsung",
        connectionType = PrinterConnectionType.BLUETOOTH
    )
    PosPrintersItems(
        printers = listOf(
            brands.copy(
                printer = printer,
                brands = brands.brands.toMutableList().apply {
                    // toMutableList yields a new list, so adding here leaves the mock's brands
                    // untouched; this entry gets the original brands plus three renamed copies.
                    add(brand.copy(
                        name = "Marca super larga para que vea como se ve",
                    ))
                    add(brand.copy(
                        name = "Burger House",
                    ))
                    add(brand.copy(
                        name = "Open Pizza",
                    ))
                }
            ),
            // Another printer
            brands,
            // Another printer
            brands.copy(
                printer = brands.printer.copy(
                    name = "Lg",
                    connectionType = PrinterConnectionType.USB
                ),
                brands = listOf()
            )
        )
    )
}
