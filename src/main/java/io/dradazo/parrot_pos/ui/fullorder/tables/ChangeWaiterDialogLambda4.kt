/*
 * Supplies the accept label, taken from the app's accept string resource by id, as button content;
 * it receives the RowScope that button content runs in.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

internal object ChangeWaiterDialogLambda4 {

    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        ParrotButtonText(
            textId = R.string.accept
        )
    }
}
