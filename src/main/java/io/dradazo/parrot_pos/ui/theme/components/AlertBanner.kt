/*
 * Draws a full-width colored banner row with an optional icon, a message that fills the free
 * width, and optional clickable title and action labels at the end. The height comes from the
 * theme's order-type height, and the spacing from ParrotTheme dimensions. Whether a title is
 * passed also switches the message between start and center alignment. The four previews render it
 * under POSThemeV2 at medium width with different mixes of icon, action and colors.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme

@Composable
fun AlertBanner(
    modifier: Modifier = Modifier,
    alertText: String,
    title: String? = null,
    actionText: String? = null,
    iconRes: Int = -1,
    textColor: Color = Color.Unspecified,
    titleColor: Color = Color.Unspecified,
    actionColor: Color = Color.Unspecified,
    backgroundColor: Color = ParrotRed,
    onTitleClick: () -> Unit = {},
    onActionClick: () -> Unit = {}
) {
    // The height is 1.3 times PosTheme.dimens.orderTypeHeight, so an order-type height of 40.dp
    // gives a 52.dp banner.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(PosTheme.dimens.orderTypeHeight * 1.3f)
            .background(backgroundColor)
            .padding(horizontal = ParrotTheme.dimens.xxlargeSpacing),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // -1 means no icon
        if (iconRes != -1) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "icon"
            )
        }
        // Weight 1f gives the message all the width left after the icon and trailing labels, and
        // it is centered only when title is null; an empty title still switches it to start
        // alignment even though no title is drawn.
        ParrotH6Text(
            modifier = Modifier.weight(1f),
            text = alertText,
            textAlign = if (title != null) TextAlign.Start else TextAlign.Center,
            color = textColor
        )

        // The trailing labels are top-aligned within their own row, while the outer row centers
        // that row vertically in the banner.
        Row(
            horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
            verticalAlignment = Alignment.Top
        ) {
            if (!title.isNullOrEmpty()) {
                ParrotH6Text(
                    modifier = Modifier.clickable { onTitleClick() },
                    text = title,
                    textAlign = TextAlign.End,
                    color = titleColor
                )
            }

            // Only null hides the action; an empty actionText still adds a clickable label with no
            // text.
            if (actionText != null) {
                ParrotH6Text(
                    modifier = Modifier.clickable { onActionClick() },
                    text = actionText,
                    textAlign = TextAlign.End,
                    color = actionColor
                )
            }
        }
    }
}

/**
 * Shows an icon with white text on the default ParrotRed background.
 */
@Preview(showBackground = false)
@Composable
fun AlertBannerPreview1() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AlertBanner(
            alertText = "Alert with Icon",
            iconRes = R.drawable.button_clear,
            textColor = Color.White
        )
    }
}

@Preview(showBackground = false)
@Composable
fun AlertBannerPreview2() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AlertBanner(
            alertText = "Alert with Action",
            actionText = "Click Here",
            textColor = Color.White,
            actionColor = Color.Blue
        )
    }
}

@Preview(showBackground = false)
@Composable
fun AlertBannerPreview3() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AlertBanner(
            alertText = "Alert with Icon & Action",
            iconRes = R.drawable.button_clear,
            actionText = "Action Text",
            textColor = Color.White,
            actionColor = Color.Blue
        )
    }
}

/**
 * With no title, icon or action, the message sits centered alone across the whole banner.
 */
@Preview(showBackground = false)
@Composable
fun AlertBannerPreview4() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        AlertBanner(
            alertText = "Alert",
            textColor = Color.Red
        )
    }
}
