/*
 * Holds mutable composable lambdas for the chip selector dialog: an empty slot, two button labels
 * read from the dialog_button_cancel and dialog_button_done string resources, a printer-content
 * slot, and a sample ChipDialogContent. The sample lists two brand chips with the first
 * preselected, and uses lambda4 as its additional-info content.
 */
package io.dradazo.parrot_pos.ui.theme.components.chip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.printers.PosLocalPrinterContent

object ChipSelectorDialogSingletons {
    var lambda1: @Composable () -> Unit = {}

    var lambda2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_button_cancel))
    }

    var lambda3: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.dialog_button_done))
    }

    var lambda4: @Composable (() -> Unit) = {
        PosLocalPrinterContent(false, {})
    }

    /**
     * lambda4 is read only when this lambda runs, so reassigning lambda4 first changes what the
     * sample shows; onContinue and onCancel do nothing.
     */
    var lambda5: @Composable () -> Unit = {
        ChipDialogContent(
            title = "Marca",
            subtitle = "Selecciona que marcas quieres asignar a la impresora",
            chips = listOf(
                ChipModel(model = "Marca 1", title = "Marca 1", selected = true),
                ChipModel(model = "Marca 2", title = "Marca 2"),
            ),
            additionalInfoContent = lambda4,
            onContinue = {},
            onCancel = {}
        )
    }
}
