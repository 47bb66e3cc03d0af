/*
 * Renders PosPrinterListItemContent for the default mockPrinter() info; since padding comes before
 * fillMaxWidth, the content fills the width left inside the 24dp inset.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun PosPrinterListItemContentLambda3() {
    val brands = mockPrinter()
    PosPrinterListItemContent(
        modifier = Modifier.padding(24.dp).fillMaxWidth(),
        info = brands,
    )
}
