package io.dradazo.parrot_pos.ui.printers

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

/**
 * The "attached to this device" option of the kitchen-area dialog: a checkbox and its label. The
 * caller owns the checked state.
 */
@Composable
fun PosLocalPrinterContent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        ParrotBody1Text(text = stringResource(R.string.printer_locally_attached))
    }
}
