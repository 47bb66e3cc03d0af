/*
 * Renders PosLocalPrinterContent with true and an empty lambda as its arguments.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.runtime.Composable

@Composable
private fun PosLocalPrinterContentLambda1() {
    PosLocalPrinterContent(true, {})
}
