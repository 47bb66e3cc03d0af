/*
 * Draws a tappable cashier tile: a white box with a bordered outline that shows the given text,
 * plus a green check icon and a status label that both depend on checked. The caller owns the
 * checked and highlighted values. The chip never changes them itself, so a tap only reaches the
 * caller through onChecked, and the look changes only when the caller recomposes it with new
 * values. The preview wraps one checked, non-highlighted chip in the theme provider.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import io.dradazo.compose.theme.Concrete
import io.dradazo.compose.theme.GreenBullet
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text

/**
 * checked picks both the icon and the lower label, while highlighted only swaps the border colour
 * from Concrete to ParrotRed. onChecked runs on every tap, whether or not the chip is already
 * checked.
 */
@Composable
fun CashierChip(
    checked: Boolean,
    highlighted: Boolean,
    text: String,
    onChecked: () -> Unit
) {

    // clickable sits in this shared modifier, and the Column adds its padding after it, so the
    // padded margin is part of the tap area. The remembered interaction source lives across
    // recompositions, and indication null means taps show no ripple.
    val modifier = Modifier
        .widthIn(min = 90.dp)
        .border(1.dp, if (highlighted) ParrotRed else Concrete, ParrotTheme.shapes.medium)
        .background(Color.White)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { onChecked() }
        )

    Column(
        modifier = modifier.padding(
            horizontal = ParrotTheme.dimens.largeSpacing,
            vertical = ParrotTheme.dimens.largeSpacing
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The minimum height of iconSize holds the row at icon height even when the check icon is
        // absent, so the chip keeps the same height when checked flips.
        Row(
            modifier = Modifier.heightIn(min = ParrotTheme.dimens.iconSize),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The icon and its spacer are added only when checked is true. contentDescription is
            // null, so the icon says nothing to accessibility services and the state is given by
            // the label below.
            if (checked) {
                Icon(
                    painter = painterResource(id = R.drawable.resource_cashier_check_green),
                    contentDescription = null,
                    modifier = Modifier.size(ParrotTheme.dimens.iconSize),
                    tint = GreenBullet,
                )
                Spacer(modifier = Modifier.width(ParrotTheme.dimens.smallSpacing))
            }

            ParrotH5Text(
                text = text,
                style = ParrotTheme.typography.button.copy(fontWeight = FontWeight.SemiBold),
                color = Color.Black,
            )
        }

        // The label follows the same flag: open_sesion_label when checked is true,
        // closed_sesion_label when it is false.
        ParrotBody2Text(text = if (checked) stringResource(R.string.open_sesion_label) else stringResource(R.string.closed_sesion_label))
    }

}

@Composable
fun CashierChipPreview() {
    ProvideParrotMaterialTheme {
        CashierChip(
            true,
            false,
            "Apertura",
            onChecked = {}
        )
    }
}
