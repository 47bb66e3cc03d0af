/*
 * Renders one advice line for the settings screen: a star image followed by bold, start-aligned
 * text taken from a string resource. A Pixel C preview shows it with a sample step string.
 */
package io.dradazo.parrot_pos.ui.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.parrot_pos.R

/**
 * The caller passes a string resource id, and the modifier applies to the surrounding row.
 */
@Composable
fun AdviceSettings(modifier: Modifier = Modifier, @StringRes stringResId: Int) {
    // The row shrinks to fit its image and text, keeps largeSpacing between them, and centers both
    // vertically.
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_star),
            contentDescription = "star"
        )
        // The width is fixed at 13 times bigSpacing, so long advice wraps instead of widening the
        // row. The h2 line height spaces the wrapped lines.
        Text(
            text = stringResource(id = stringResId),
            modifier = Modifier.width(
                ParrotTheme.dimens.bigSpacing.times(13)
            ),
            style = ParrotTheme.typography.h4.copy(
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = ParrotTheme.typography.h2.lineHeight
            )
        )

    }
}

@Preview(device = Devices.PIXEL_C, showBackground = true)
@Composable
fun PreviewAdviseSetting() {
    // Renders the sample step inside the Parrot theme provider.
    ProvideParrotMaterialTheme() {
        AdviceSettings(Modifier, stringResId = R.string.title_step_3)
    }
}
