/*
 * It can only be called inside a RowScope, and it resolves R.string.print through stringResource
 * and shows it as plain Material3 Text.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import io.dradazo.parrot_pos.R

// Content of a button row
@Composable
private fun RowScope.PosPrinterListItemContentLambda2() {
    Text(
        text = stringResource(R.string.print)
    )
}
