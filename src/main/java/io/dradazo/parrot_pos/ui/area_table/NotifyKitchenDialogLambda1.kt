/*
 * Gives a dialog button its cancel label; the RowScope receiver means it runs inside a Row-scoped
 * content block.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

@Composable
internal fun RowScope.NotifyKitchenDialogLambda1() {
    ParrotButtonText(textId = R.string.cancel)
}
