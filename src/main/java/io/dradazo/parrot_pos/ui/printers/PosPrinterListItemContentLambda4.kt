/*
 * Renders PosPrinterListItemContent for a connected default printer with no brands, wrapped to its
 * content size within 24dp padding.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dradazo.parrot_pos.domain.PrinterStatus

@Composable
private fun PosPrinterListItemContentLambda4() {
    // copy here changes only brands, and the other fields come from mockPrinter.
    val brands = mockPrinter(status = PrinterStatus.CONNECTED, isDefault = true).copy(
        brands = emptyList()
    )
    PosPrinterListItemContent(
        modifier = Modifier.padding(24.dp).wrapContentSize(),
        info = brands,
    )
}
