/*
 * Holds a composable button label for the cashier selection screen. It is a RowScope extension so
 * it can fill a row-shaped content slot. It draws an H3 string resource in whiteSmoke, with the
 * theme's normal spacing as vertical padding and its medium spacing as horizontal padding.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

object ComposableSingletonsCashierSelectionScreenKt {
    // Button label
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            text = stringResource(2132017486),
            color = whiteSmoke,
            modifier = Modifier.padding(
                vertical = ParrotTheme.dimens.normalSpacing,
                horizontal = ParrotTheme.dimens.mediumSpacing
            )
        )
    }
}
