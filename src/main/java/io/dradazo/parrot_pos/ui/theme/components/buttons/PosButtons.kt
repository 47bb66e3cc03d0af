/*
 * Provides the point-of-sale app's styled buttons: filled, outlined and refresh wrappers around
 * Material 3 buttons, plus a preview that renders each one. The filled and outlined variants draw
 * an optional icon before their text in a vertically centred row. The refresh variant shows a sync
 * icon chosen by a resource id and a loading flag. Spacing, icon size and shape come from
 * ParrotTheme. The buttons share no state, and each click goes straight to the caller's lambda.
 */
package io.dradazo.parrot_pos.ui.theme.components.buttons

import androidx.annotation.RawRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.lightBlue
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import io.dradazo.parrot_pos.ui.theme.components.PosSyncIcon

@Preview
@Composable
fun PosButtonsPreview() = POSThemeV2(WindowWidthSizeClass.Medium) {
    Column(modifier = Modifier.padding(10.dp).background(ParrotTheme.colors.background)) {
        PosFilledButton(text = "Add", icon = painterResource(R.drawable.tip_icon), onClick = {})
        PosFilledButton(text = "Disabled", enabled = false, icon = painterResource(R.drawable.tip_icon), onClick = {})
        Spacer(Modifier.height(15.dp))
        PosOutlinedButton(text = "Add", icon = painterResource(R.drawable.tip_icon), onClick = {})
        PosOutlinedButton(text = "Disabled", enabled = false, icon = painterResource(R.drawable.tip_icon), onClick = {})
        Spacer(Modifier.height(15.dp))
        PosRefreshButton(text = "Refreshing", icon = R.drawable.refresh_icon, onClick = {})
        PosRefreshButton(text = "Refreshed", isLoading = true, icon = R.drawable.refresh_icon, onClick = {})
    }
}

/**
 * The default colors give a black container with white content, switching to a gray container when
 * disabled. The default padding passes largeSpacing as both the horizontal and vertical value.
 */
@Composable
fun PosFilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = Color.Black,
        contentColor = Color.White,
        disabledContainerColor = grayInactive,
        disabledContentColor = Color.White
    ),
    contentPadding: PaddingValues = PaddingValues(ParrotTheme.dimens.largeSpacing, ParrotTheme.dimens.largeSpacing),
    text: String,
    icon: Painter? = null,
    shape: Shape = ParrotTheme.shapes.small
) {
    FilledTonalButton(
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        onClick = onClick
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Without an icon, only the text is drawn. Because padding comes after size, the end
            // gap is carved out of the iconSize box, so it shrinks the drawn glyph rather than
            // widening the row.
            if (icon != null) {
                Icon(
                    painter = icon,
                    contentDescription = "icTipReport",
                    modifier = Modifier
                        .size(ParrotTheme.dimens.iconSize)
                        .padding(end = ParrotTheme.dimens.normalSpacing)
                )
            }
            Text(text)
        }
    }
}

/**
 * Shape and container color are fixed here, so callers can change only padding, state, text and
 * icon.
 */
@Composable
fun PosOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    icon: Painter? = null,
    contentPadding: PaddingValues = PaddingValues(ParrotTheme.dimens.largeSpacing, ParrotTheme.dimens.largeSpacing)
) {
    // The explicit tint and text color set here override the button's content color. For example,
    // enabled = false makes both the icon and the text grayInactive.
    val color = if (enabled) Color.Black else grayInactive

    OutlinedButton(
        modifier = modifier,
        enabled = enabled,
        shape = ParrotTheme.shapes.small,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = ParrotTheme.colors.background),
        contentPadding = contentPadding,
        onClick = onClick
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(
                    painter = icon,
                    contentDescription = "icTipReport",
                    tint = color,
                    modifier = Modifier
                        .size(ParrotTheme.dimens.iconSize)
                        .padding(end = ParrotTheme.dimens.normalSpacing)
                )
            }
            // The text gets the same color as the icon, so both fade together when the button is
            // disabled.
            Text(text, color = color)
        }
    }
}

/**
 * This button has no enabled parameter, so the button itself stays clickable. The 1 dp lightBlue
 * border does not follow a custom colors argument.
 */
@Composable
fun PosRefreshButton(
    modifier: Modifier = Modifier,
    text: String,
    isLoading: Boolean = false,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(contentColor = lightBlue),
    @RawRes icon: Int = R.raw.syncing,
    onClick: () -> Unit
) {
    // The padding is built locally rather than taken as a parameter, so every refresh button uses
    // largeSpacing on all sides.
    val contentPadding = PaddingValues(ParrotTheme.dimens.largeSpacing, ParrotTheme.dimens.largeSpacing)

    OutlinedButton(
        modifier = modifier,
        shape = ParrotTheme.shapes.small,
        border = BorderStroke(1.dp, lightBlue),
        colors = colors,
        contentPadding = contentPadding,
        onClick = onClick
    ) {
        // The button's content slot already lays out as a row, so the icon, spacer and text sit
        // side by side without a Row of their own. The resource id and isLoading are passed to
        // PosSyncIcon unchanged.
        PosSyncIcon(Modifier, icon, isLoading)
        Spacer(Modifier.width(ParrotTheme.dimens.normalSpacing))
        Text(text)
    }
}
