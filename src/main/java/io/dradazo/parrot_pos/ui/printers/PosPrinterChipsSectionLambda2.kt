/*
 * Renders PosPrinterChipsSection with an empty label list, covering the empty case with titleRes
 * and emptyRes.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.runtime.Composable

@Composable
private fun PosPrinterChipsSectionLambda2() {
    PosPrinterChipsSection(
        labels = emptyList(),
        titleRes = 2132017228,
        emptyRes = 2132019048
    )
}
