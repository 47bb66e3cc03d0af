/*
 * Being a RowScope extension, it can only be called within a row scope, and it draws a single
 * ParrotButtonText from temp_print.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

// Content of a button row
@Composable
private fun RowScope.PosPrinterListItemContentLambda1() {
    ParrotButtonText(
        stringRes = R.string.temp_print
    )
}
