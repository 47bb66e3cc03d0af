/*
 * Lays out one row: a drawable icon, a theme-spacing gap, then one line of string-resource text,
 * packed to the start and centered vertically. The caller's modifier applies only to the row, and
 * the optional color tints only the icon, not the text.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme

@Composable
fun PosIconText(
    modifier: Modifier = Modifier,
    @StringRes
    textRes: Int,
    textStyle: TextStyle = ParrotTheme.typography.body1,
    @DrawableRes
    iconRes: Int,
    color: Color = Color.Unspecified,
) {
    Row(
        modifier = modifier,
        horizontalArrangement  = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null description makes the icon decorative for accessibility services, and the fixed
        // test tag lets UI tests find it. With the default Color.Unspecified, no tint is applied.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.testTag("iconTest"),
            tint = color
        )

        Spacer(modifier = Modifier.width(ParrotTheme.dimens.normalSpacing))

        // Long labels end in an ellipsis on a single line instead of wrapping, and their look
        // comes only from textStyle.
        Text(
            text = stringResource(textRes),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}

@PreviewPosTheme
@Composable
private fun PosIconTextPreview() {
    ProvideParrotMaterialTheme {  }
}
