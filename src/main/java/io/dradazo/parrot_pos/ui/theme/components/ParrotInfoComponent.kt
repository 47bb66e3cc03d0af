/*
 * Shows a centered block with an icon-and-title row above a body-text subtitle, taking both texts
 * as string resource IDs and the icon as a drawable ID. A Column stacks the two children with the
 * theme's medium spacing, and the preview renders it inside POSThemeV2 at a medium width class.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.text.style.TextAlign
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.graphics.Color
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@Composable
fun ParrotInfoComponent(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    @DrawableRes iconRes: Int
) {
    // The caller's modifier applies only to this outer Column, and both children are centered
    // horizontally within it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses h5 typography and a fixed black color rather than a theme color.
        PosIconText(
            textRes = titleRes,
            textStyle = ParrotTheme.typography.h5,
            iconRes = iconRes,
            color = Color.Black
        )
        // The subtitle is resolved to a String here, unlike the title, which is passed as a
        // resource ID; its text starts at the leading edge while the text block itself stays
        // centered.
        ParrotBody1Text(
            text = stringResource(id = subtitleRes),
            textAlign = TextAlign.Start,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ParrotInfoComponentPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // Platform OK/Cancel strings and the info icon serve as sample resources.
        ParrotInfoComponent(
            titleRes = android.R.string.ok,
            subtitleRes = android.R.string.cancel,
            iconRes = android.R.drawable.ic_dialog_info
        )
    }
}
