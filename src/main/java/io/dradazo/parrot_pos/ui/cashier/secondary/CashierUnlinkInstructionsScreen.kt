/*
 * Shows the steps for unlinking a cash register, with padding around them. All text comes from
 * string resources and is passed to the shared CashierInstructionsContent component. The onConfirm
 * callback is wired to that component's button. A preview renders the screen with its default
 * no-op callbacks.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.cashier.components.CashierInstructionsContent
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@Composable
fun CashierUnlinkScreen(
    onClose: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .padding(
                horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                vertical = ParrotTheme.dimens.xxlargeSpacing
            )
    ) {
        // The two instruction strings are shown in the order they appear in this list.
        CashierInstructionsContent(
            title = stringResource(R.string.cashier_unlink_title),
            subtitle = stringResource(R.string.cashier_unlink_subtitle),
            instructions = listOf(
                stringResource(R.string.cashier_unlink_instruction_1),
                stringResource(R.string.cashier_unlink_instruction_2)
            ),
            buttonText = stringResource(R.string.cashier_unlink_button),
            onClick = onConfirm,
        )
    }
}

@Composable
fun CashierUnlinkScreenPreview() {
    // Because of the default callbacks, pressing the button in the preview does nothing.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierUnlinkScreen()
    }
}
