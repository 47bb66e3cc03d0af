/*
 * Draws a bordered, tappable option box holding a radio indicator and a label, with the checked
 * state owned by the caller. A tap anywhere on the box passes the opposite of checked to
 * onCheckedChange. The border turns ParrotRed when checked and GrayInactive otherwise.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text

/**
 * Stateless: nothing changes on screen until the caller feeds the new value back in as checked.
 */
@Composable
fun CashierPrintOption(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // toggleable makes the whole box, border included, the single click target.
    Box(
        modifier = modifier
            .border(
                1.dp,
                if (checked) ParrotRed else GrayInactive,
                shape = RectangleShape,
            )
            .toggleable(
                value = checked,
                onValueChange = onCheckedChange,
            ),
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = ParrotTheme.dimens.mediumSpacing,
                vertical = ParrotTheme.dimens.mediumSpacing,
            ),
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.smallSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick = null leaves the radio button display-only, so taps reach the box's
            // toggleable and are not handled twice.
            RadioButton(
                checked,
                onClick = null,
                colors = (RadioButtonDefaults.colors(
                    selectedColor = ParrotRed,
                )),
            )
            ParrotH5Text(text = text)
        }
    }
}
