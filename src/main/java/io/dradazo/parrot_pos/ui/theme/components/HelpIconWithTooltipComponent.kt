/*
 * Shows a help icon button that toggles a dropdown holding help text, along with a themed preview.
 * A remembered expanded flag is the only state: the button flips it and the dropdown's dismiss
 * request clears it, so a second tap or a dismissal closes the menu. BoxWithConstraints supplies
 * the available width that caps the dropdown.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import io.dradazo.compose.theme.ParrotTheme

/**
 * Tooltip text longer than three lines is cut off with an ellipsis.
 */
private const val MAX_LINES_TOOLTIP_ICON = 3

/**
 * A reusable help icon with a tooltip-style dropdown anchored to the icon.
 *
 * Tapping the icon toggles a dropdown that shows the help text.
 *
 * @param tooltipText Help text shown in the dropdown.
 * @param modifier Modifier applied to the icon container.
 */
@Composable
fun HelpIconWithTooltipComponent(
    tooltipText: String,
    modifier: Modifier = Modifier
) {
    // Starts closed; remember keeps the flag across recompositions, but it resets if the component
    // leaves the composition.
    var expanded by remember { mutableStateOf(false) }

    BoxWithConstraints(
        modifier = modifier
            .wrapContentSize()
    ) {
        // The dropdown is at most 60% of the available width
        val helpIconBoxWidth = maxWidth * 0.6f

        IconButton(
            onClick = { expanded = !expanded }
        ) {
            // The help text also serves as the icon's content description, so accessibility
            // services read it aloud.
            Icon(
                Icons.Default.HelpOutline,
                tooltipText
            )
        }

        // The menu is capped at 60% of the box's maxWidth, so a 400 dp constraint allows at most
        // 240 dp. The negative y offset moves it 10 dp up, and focusable lets the popup take
        // focus.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.widthIn(max = helpIconBoxWidth),
            offset = DpOffset(
                x = 0.dp,
                y = (-10).dp
            ),
            properties = PopupProperties(
                focusable = true
            )
        ) {
            ParrotBody2Text(
                modifier = Modifier
                    .padding(ParrotTheme.dimens.normalSpacing),
                text = tooltipText,
                overflow = TextOverflow.Ellipsis,
                maxLines = MAX_LINES_TOOLTIP_ICON
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HelpIconWithTooltipPreview() {
    ParrotTheme {
        // The preview has to sit inside ParrotTheme because the tooltip body reads
        // ParrotTheme.dimens for its padding.
        HelpIconWithTooltipComponent(
            tooltipText = "This is a help text shown inside a tooltip popup."
        )
    }
}
