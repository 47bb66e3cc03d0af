/*
 * Renders a full-screen confirmation page for cashier linking or unlinking. A centered column
 * stacks an image, a black title, a black subtitle and a continue button, and a tap on the button
 * goes to the caller's onClick. Two previews pass in the linking and unlinking string resources
 * inside POSThemeV2 at medium width. Spacing and shape values come from ParrotTheme.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

/**
 * Preview of the linking variant, with an onClick that does nothing.
 */
@Preview
@Composable
fun CashierLinkSuccessPagePreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierSuccessPage(
            title = stringResource(id = R.string.cashier_linking_success_title),
            subtitle = stringResource(id = R.string.cashier_linking_success_subtitle),
            onClick = {

            },
        )
    }
}

/**
 * Uses the same layout with the unlinking strings, so only the title and subtitle differ between
 * the two outcomes.
 */
@Preview
@Composable
fun CashierUnlinkSuccessPagePreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierSuccessPage(
            title = stringResource(id = R.string.cashier_unlinking_success_title),
            subtitle = stringResource(id = R.string.cashier_unlinking_success_subtitle),
            onClick = {

            },
        )
    }
}

/**
 * Holds no state of its own and reports only the button tap. The default onClick turns the button
 * into a no-op when the caller leaves it out.
 */
@Composable
fun CashierSuccessPage(
    title: String,
    subtitle: String,
    onClick: () -> Unit = {},
) {
    // fillMaxSize together with center arrangement and alignment places the whole stack in the
    // middle of the available space on both axes.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services skip the image and read only the
        // texts below it.
        Image(
            painter = painterResource(R.drawable.success_majcular_background),
            contentDescription = null,
        )

        // The gaps above the title and before the button are xxlarge, while the gap between title
        // and subtitle is only large, which keeps the two texts visually grouped.
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))
        ParrotH1Text(
            text = title,
            color = Color.Black
        )

        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        ParrotH4Text(
            text = subtitle,
            color = Color.Black
        )

        Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))
        // fillMaxWidth(0.15f) makes the button 15% of the column width, for example 150 dp on a
        // 1000 dp wide screen, so its width scales with the screen.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(0.15f),
            shape = ParrotTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black
            ),
            contentPadding = PaddingValues(
                horizontal = ParrotTheme.dimens.xlargeSpacing,
                vertical = ParrotTheme.dimens.mediumSpacing
            ),
        ) {
            // No color is passed here, so the label uses ParrotH4Text's default, unlike the title
            // and subtitle, which force black.
            ParrotH4Text(
                text = stringResource(R.string.action_continue)
            )
        }
    }
}
