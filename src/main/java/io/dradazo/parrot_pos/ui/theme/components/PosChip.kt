/*
 * Provides two rounded Material 3 chips with ParrotBody1Text labels: PosChip is a display-only
 * tag, and PosSelectableChip is a toggle whose state lives with the caller. PosChip is always
 * disabled, so it is drawn with disabledContainerColor, which is set to the same value as
 * containerColor. PosSelectableChip reports clicks through onSelected and changes its appearance
 * only when the caller passes a new selected value.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.blue
import io.dradazo.compose.theme.gray
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

/**
 * Despite its name, textColor sets the chip's background, not the label colour; it defaults to
 * gray.
 */
@Composable
fun PosChip(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = gray,
) {
    // With enabled = false and an empty onClick, the chip ignores taps and uses its disabled
    // colours, which is why both container colours receive textColor.
    SuggestionChip(
        onClick = {
        },
        label = {
            ParrotBody1Text(
                text = text,
            )
        },
        modifier = modifier,
        enabled = false,
        shape = ParrotTheme.shapes.rounded,
        colors = SuggestionChipDefaults.suggestionChipColors(
            containerColor = textColor,
            disabledContainerColor = textColor,
        ),
        border = SuggestionChipDefaults.suggestionChipBorder(
            enabled = true,
            borderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent
        ),
    )
}

/**
 * Stateless: the caller must change selected inside onSelected, or the chip will never look
 * toggled.
 */
@Composable
fun PosSelectableChip(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false,
    onSelected: () -> Unit
) {
    // Unselected, the chip shows a white fill with a grayInactive border; selected, it shows a
    // veryLightBlue fill with a blue border.
    FilterChip(
        selected = selected,
        onClick = onSelected,
        label = {
            ParrotBody1Text(
                text = text,
            )
        },
        modifier = modifier,
        enabled = true,
        shape = ParrotTheme.shapes.rounded,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = Color.White,
            disabledTrailingIconColor = veryLightBlue,
            selectedContainerColor = veryLightBlue,
            selectedTrailingIconColor = veryLightBlue,
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = selected,
            borderColor = grayInactive,
            selectedBorderColor = blue
        ),
    )
}

@Preview
@Composable
fun PosSelectableChipPreview() {
    // POSThemeV2 takes a window width size class, fixed here to Medium for the preview.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {


        }
    }
}
