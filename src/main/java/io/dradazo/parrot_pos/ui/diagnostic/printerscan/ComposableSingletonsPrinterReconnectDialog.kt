/*
 * Holds one shared composable lambda that, when composed inside a row, looks up a string resource
 * by its numeric ID and shows it as text.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ComposableSingletonsPrinterReconnectDialogKt {
    // Label content of the dialog's filled tonal button
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132019106))
    }
}
