/*
 * Shows fixed cashier link instructions (a title, a subtitle and five steps, all taken from string
 * resources) through the shared CashierInstructionsContent, with a single button that calls
 * onBack. A preview renders the screen inside the theme at medium width.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.cashier.components.CashierInstructionsContent
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@Composable
fun CashierLinkInstructionsScreen(
    onBack: () -> Unit = {},
) {
    Box(
        Modifier
            .padding(
                ParrotTheme.dimens.xxxlargeSpacing,
                ParrotTheme.dimens.xxlargeSpacing
            ),
        contentAlignment = Alignment.Center
    ) {
        CashierInstructionsContent(
            title = stringResource(R.string.cashier_link_instruction_screen_title),
            subtitle = stringResource(R.string.cashier_link_instruction_screen_sub_title),
            instructions = listOf(
                stringResource(R.string.cashier_link_instruction_screen_step_1),
                stringResource(R.string.cashier_link_instruction_screen_step_2),
                stringResource(R.string.cashier_link_instruction_screen_step_3),
                stringResource(R.string.cashier_link_instruction_screen_step_4),
                stringResource(R.string.cashier_link_instruction_screen_step_5)
            ),
            buttonText = stringResource(R.string.cashier_link_instruction_screen_title),
            onClick = onBack
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CashierLinkScreenPreview() {
    POSThemeV2(
        sizeClass = androidx.compose.material3.windowsizeclass.WindowWidthSizeClass.Medium
    ) {
        CashierLinkInstructionsScreen()
    }
}
