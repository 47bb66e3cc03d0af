/*
 * Renders the whole PosPrinterListItem for the default mockPrinter() info, with its height wrapped
 * to its content.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun PosPrinterListItemLambda1() {
    val brands = mockPrinter()
    PosPrinterListItem(
        modifier = Modifier.wrapContentHeight(),
        info = brands,
    )
}
