/*
 * Renders PosAddPrinterButton with its default arguments and no wrapping layout.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.runtime.Composable

@Composable
internal fun PosAddPrinterButtonLambda1() {
    PosAddPrinterButton()
}
