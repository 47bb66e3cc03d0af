/*
 * Draws a fixed-size card with a centred label and makes the whole card clickable. A click is
 * passed through a MultipleEventsCutter before onClick receives the card's generic value, so
 * callers can attach any item type. The enabled flag only chooses the border colour, black or
 * grayInactive. The card stays clickable either way.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@Composable
fun <T> PosGenericCard(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    text: String,
    value: T,
    enabled: Boolean = false,
    cutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onClick: (T) -> Unit = {}
) {

    // The same shape is used for the border and the Surface so the outline follows the card's
    // edges.
    val componentShape = ParrotTheme.shapes.medium

    // The caller's modifier is applied first, then the fixed width and height from PosTheme
    // dimens. Spacing and shape come from ParrotTheme.
    Surface(
        modifier = modifier
            .width(PosTheme.dimens.menuCardWidthSize)
            .height(PosTheme.dimens.menuCardHeightSize)
            .border(Dp.Hairline, if (enabled) Color.Black else grayInactive, componentShape)
            .clickable(onClick = {
                cutter.processEvent {
                    // onClick runs only if the cutter's processEvent invokes this block. It
                    // receives the value passed in at the latest composition.
                    onClick(value)
                }
            }),
        shape = componentShape,
        color = color
    ) {
        Box(
            modifier = Modifier.padding(ParrotTheme.dimens.normalSpacing),
            contentAlignment = Alignment.Center
        ) {

            // Long labels are cut at two lines with an ellipsis and stay centred inside the
            // normalSpacing padding.
            ParrotH7Text(
                text = text,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * The preview is private and is called only by the preview tooling, which is why "unused" is
 * suppressed. It renders an empty POSThemeV2 with an expanded width class.
 */
@Suppress("unused")
@Composable
@Preview
private fun PosMenuCategoryCardPreview() = POSThemeV2(WindowWidthSizeClass.Expanded) {
}
