/*
 * Renders PosPrinterChipsSection with two fixed labels, the non-empty case, and raw integer
 * resource ids.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.runtime.Composable

@Composable
private fun PosPrinterChipsSectionLambda1() {
    PosPrinterChipsSection(
        labels = listOf("Hola", "Como"),
        titleRes = 2132017228,
        emptyRes = 2132019048
    )
}
