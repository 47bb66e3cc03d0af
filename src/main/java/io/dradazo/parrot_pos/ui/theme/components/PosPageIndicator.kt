package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.GrayInactive
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.compose.utils.get
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

/**
 * Specifies the symbol to raise the next page
 */
const val NEXT_SYMBOL = ">"

/**
 * Specifies the symbol to lower the previous page
 */
const val PREVIOUS_SYMBOL = "<"

/**
 * Specifies the starting page for pagination
 */
const val START_PAGE = 1

/**
 * Default POS page indicator with the total pages and calls a callback
 * when pagination changes
 *
 * @param pageCount Number of pages
 * @param currentPage Initially selected page
 * @param cutter Filters repeated events so a change isn't triggered multiple times
 * @param onPaginationChange When the pagination change occurs
 */
@Composable
fun PosPageIndicator(
    modifier: Modifier = Modifier,
    currentPage: Int = START_PAGE,
    pageCount: Int,
    cutter: MultipleEventsCutter = MultipleEventsCutter.get(),
    onPaginationChange: (page: Int) -> Unit
) {
    // remember has no key, so the page is read from currentPage only on the first composition; a
    // later change to currentPage from the caller is ignored while this indicator stays in the
    // composition.
    val pageState = remember {
        mutableIntStateOf(currentPage)
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
    ) {

        PosPageIndicatorButton(
            text = PREVIOUS_SYMBOL,
            selected = false,
            enabled = pageState.intValue != START_PAGE,
            onClick = {
                // Process the event
                cutter.processEvent {
                    // Clamped at START_PAGE so a click that slips past the disabled state cannot
                    // go below page 1; from page 3 this yields 2, from page 1 it stays 1.
                    pageState.intValue =
                        if (pageState.intValue - 1 >= START_PAGE) pageState.intValue - 1 else START_PAGE
                    // Called with the page even when the clamp left it unchanged, so listeners may
                    // receive the same page twice.
                    onPaginationChange(pageState.intValue)
                }
            }
        )

        // Buttons are numbered from 1 to pageCount, so with pageCount 0 only the two arrows are
        // drawn.
        for (index in 0 until pageCount) {
            val pageNum = index + 1
            PosPageIndicatorButton(
                text = pageNum.toString(),
                selected = pageNum == pageState.intValue,
                enabled = true,
                onClick = {
                    // Process the event
                    cutter.processEvent {
                        // Tapping the already selected page still sets the same value and notifies
                        // the callback.
                        pageState.intValue = pageNum
                        onPaginationChange(pageState.intValue)
                    }

                }
            )
        }

        // Enabled only while the page differs from pageCount; with pageCount 0 the page stays 1,
        // which never equals 0, so this arrow stays enabled.
        PosPageIndicatorButton(
            text = NEXT_SYMBOL,
            selected = false,
            enabled = pageState.intValue != pageCount,
            onClick = {
                // Process the event
                cutter.processEvent {
                    // Clamped at pageCount; on page 4 of 5 this gives 5. With pageCount 0 the page
                    // drops from 1 to 0, a number no button shows.
                    pageState.intValue =
                        if (pageState.intValue + 1 <= pageCount) pageState.intValue + 1 else pageCount
                    onPaginationChange(pageState.intValue)
                }

            }
        )
    }
}

/**
 * Creates a POS Page Indicator button with essential requirements such
 * as text and if the button is currently selected or not
 * @param text Button text
 * @param selected Whether the button is selected or not
 * @param enabled Whether the button is clickable or not
 * @param onClick Click action
 */
@Composable
fun PosPageIndicatorButton(
    text: String,
    selected: Boolean = false,
    enabled: Boolean = false,
    onClick: () -> Unit = { }
) {
    val shape = ParrotTheme.shapes.small
    // The border is the only visual sign of selection; the text colour is the same for every
    // button.
    val borderColor = if (selected) Color.Black else GrayInactive
    Surface(
        modifier = Modifier
            .height(PosTheme.dimens.orderTypeHeight)
            .border(0.dp, borderColor, shape)
            .selectable(
                selected = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = Color.Unspecified),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        shape = shape,
        color = Color.Unspecified
    ) {
        // Fills the surface so the label is centred within the fixed height.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            ParrotH2Text(
                text = text,
                color = Color.Black
            )
        }
    }
}


@Preview
@Composable
private fun PosPageIndicatorPreview1() {
    POSThemeV2(WindowWidthSizeClass.Medium) {

    }
}

@Preview
@Composable
private fun PosPageIndicatorPreview2() {
    POSThemeV2(WindowWidthSizeClass.Medium) {

    }
}

@Preview
@Composable
private fun PosPageIndicatorPreview3() {
    POSThemeV2(WindowWidthSizeClass.Medium) {

    }
}
