/*
 * Draws a body-text label whose string resource depends on the boolean: the item label when true,
 * the disabled label when false.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

class KitchenItemButtonLabel(
    private val buttonState: Boolean,
) {
    @Composable
    operator fun invoke(buttonScope: RowScope) = ParrotBody1Text(text = buttonLabel())

    @Composable
    private fun buttonLabel() =
        if (buttonState) stringResource(R.string.kitchen_item_label)
        else stringResource(R.string.kitchen_item_disabled_label)
}
