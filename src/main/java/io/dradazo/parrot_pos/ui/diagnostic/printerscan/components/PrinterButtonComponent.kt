/*
 * Lays out a full-width row of one or two fixed-size action buttons, packed to the right edge and
 * centred vertically. The filled primary button always appears. An outlined secondary button and
 * the gap after it appear only when a secondary label is passed. Both buttons take their width,
 * height, shape and spacing from ParrotMaterialTheme. Clicks go straight to the caller's
 * callbacks, which default to doing nothing.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan.components

import androidx.compose.ui.text.style.TextOverflow

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.designsystem.theme.colors.ParrotMaterialThemeColors
import io.dradazo.designsystem.theme.colors.lightParrotMaterialColorsV2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

@Composable
private fun PendingPrintsCardPreview() {
    ParrotMaterialTheme(
        colors = ParrotMaterialThemeColors(
            lightParrotMaterialColorsV2
        )
    ) {
        PrinterActionButtons(
            secondaryText = "Skip",
            primaryText = "Continue"
        )
    }
}

/**
 * Callers must give primaryText, while secondaryText may be null to drop the secondary button;
 * both enabled flags default to true, so only a disabled state needs passing.
 */
@Composable
fun PrinterActionButtons(
    onSecondaryClick: () -> Unit = {},
    secondaryText: String?,
    secondaryEnabled: Boolean = true,
    onPrimaryClick: () -> Unit = {},
    primaryText: String,
    primaryEnabled: Boolean = true
) {
    // Arrangement.End packs the buttons to the right, so a lone primary button sits at the right
    // edge instead of the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ParrotMaterialTheme.dimens.padding.xl),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The spacer is inside this let, so a null label removes both the button and the md gap.
        secondaryText?.let {
            // Secondary action, shown only when a secondary text is given
            OutlinedButton(
                onClick = onSecondaryClick,
                modifier = Modifier
                    .size(
                        width = ParrotMaterialTheme.dimens.components.button.actionButtonWidth,
                        height = ParrotMaterialTheme.dimens.components.button.defaultHeight
                    ),
                enabled = secondaryEnabled,
                shape = ParrotMaterialTheme.shapes.extraSmall
            ) {
                // Labels are held to one line with an ellipsis because the button size is fixed
                // and cannot grow to fit longer text.
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Spacer(
                modifier = Modifier.width(
                    ParrotMaterialTheme.dimens.padding.md
                )
            )
        }

        // Primary action
        Button(
            onClick = onPrimaryClick,
            modifier = Modifier
                .size(
                    width = ParrotMaterialTheme.dimens.components.button.actionButtonWidth,
                    height = ParrotMaterialTheme.dimens.components.button.defaultHeight
                ),
            enabled = primaryEnabled,
            shape = ParrotMaterialTheme.shapes.extraSmall
        ) {
            Text(
                text = primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
