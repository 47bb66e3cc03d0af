/*
 * Draws a white icon, a spacer, then a white label, in that order; as a RowScope extension it can
 * only run inside a row scope.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

// Content of a button row
@Composable
private fun RowScope.PosPrintersScreenLambda1() {
    // A null contentDescription marks the icon as decorative, so the label alone describes it to
    // accessibility services.
    Icon(
        modifier = Modifier.size(PosTheme.dimens.orderTypeIconSize),
        painter = painterResource(R.drawable.ic_print_normal),
        contentDescription = null,
        tint = Color.White,
    )
    // The square size from ParrotTheme sets the gap between the icon and the label.
    Spacer(
        modifier = Modifier.size(ParrotTheme.dimens.normalSpacing)
    )
    ParrotButtonText(
        stringRes = R.string.available_printers,
        color = Color.White
    )
}
