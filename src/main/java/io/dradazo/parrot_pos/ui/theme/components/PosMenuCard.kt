/*
 * Draws a fixed-size, clickable menu card with a text label, an optional leading icon and a border
 * whose style depends on three flags. Clicking it hands the caller's own item back through
 * onClick. The private preview functions render three flag combinations inside POSThemeV2 at
 * medium width.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dradazo.compose.components.dashedBorder
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.lightBlue
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme


@Composable
fun <T> PosMenuCard(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    text: String,
    item: T,
    emphasized: Boolean = true,
    onClick: (T) -> Unit = {},
    onTime: Boolean = false,
    showDashedBorder: Boolean = false
) {
    // The border is gray whenever onTime is false, whatever emphasized says. It is black only when
    // both onTime and emphasized are true, so onTime=true with emphasized=false still gives gray.
    val borderColor = when {
        !onTime -> grayInactive
        emphasized -> Color.Black
        else -> grayInactive
    }

    // Dashed mode ignores the caller's color and always fills the card with veryLightBlue.
    val containerColor = when {
        showDashedBorder -> veryLightBlue
        else -> color
    }
    
    // A dashed border replaces the hairline border rather than adding to it, so borderColor has no
    // effect here. The stroke is 2dp when emphasized and 1dp otherwise, and the dash and the gap
    // both use spacing8.
    val finalModifier = if (showDashedBorder) {
        modifier.dashedBorder(
            width = (if (emphasized) 2f else 1f).dp,
            color = lightBlue,
            shape = ParrotTheme.shapes.medium,
            on = ParrotTheme.dimens.spacing8,
            off = ParrotTheme.dimens.spacing8
        )
    } else {
        modifier.border(
            Dp.Hairline,
            borderColor,
            ParrotTheme.shapes.medium
        )
    }

    // The width and height come from the theme, so every card has the same size. The click lambda
    // captures item and passes it to onClick, which lets one generic handler tell cards apart.
    Surface(
        finalModifier
            .width(PosTheme.dimens.menuCardWidthSize)
            .height(PosTheme.dimens.menuCardHeightSize)
            .clickable(onClick = { onClick(item) }),
        ParrotTheme.shapes.medium,
        containerColor
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = ParrotTheme.dimens.spacing16,
                    end = ParrotTheme.dimens.spacing16
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center

        ) {
            // The clock icon appears only for a card that is not on time and not dashed. If both
            // onTime=false and showDashedBorder=true, only the add icon below shows, so the row
            // holds at most one icon.
            if (!onTime && !showDashedBorder) {
                Image(
                    painterResource(R.drawable.ic_clock),
                    "imageClockDisabled",
                    Modifier
                        .testTag("imageClockDisabled")
                        .layoutId("imageClockDisabled")
                )
                Spacer(Modifier.size(ParrotTheme.dimens.smallSpacing))
            }

            if (showDashedBorder) {
                Image(
                    painterResource(R.drawable.ic_add_circle_outline),
                    "imageClockDisabled",
                    Modifier
                        .size(ParrotTheme.dimens.iconSize)
                        .testTag("imageClockDisabled")
                        .layoutId("imageClockDisabled"),
                    colorFilter = ColorFilter.tint(Color.Black)
                )
                Spacer(Modifier.size(ParrotTheme.dimens.smallSpacing))
            }

            // The text color depends only on onTime, not on emphasized. Labels longer than two
            // lines are cut off with an ellipsis.
            ParrotH7Text(
                text = text,
                textAlign = TextAlign.Center,
                color = if (onTime) Color.Black else grayInactive,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * None of the previews sets onTime, so it stays false. This one shows a gray border, the clock
 * icon and gray text.
 */
@Composable
private fun PosMenuCardPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosMenuCard(
            text = "Popular",
            emphasized = false,
            item = MenuCategoryData.POPULAR
        )
    }
}

/**
 * Although emphasized is true, onTime is false, so the border stays gray rather than black.
 */
@Composable
private fun PosMenuCardPreviewDisabled() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosMenuCard(
            text = "Starter",
            emphasized = true,
            item = MenuCategoryData.STARTER
        )
    }
}

/**
 * This preview shows a veryLightBlue fill, a 1dp dashed light-blue border and the add icon. The
 * text stays gray because onTime is false.
 */
@Composable
private fun PosMenuCardPreviewDashed() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosMenuCard(
            text = "Starter",
            emphasized = false,
            item = MenuCategoryData.MAIN,
            showDashedBorder = true,
        )
    }
}
