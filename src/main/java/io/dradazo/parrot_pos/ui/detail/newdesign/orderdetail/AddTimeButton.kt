/*
 * Draws a full-width button with a dashed outline, holding a clock icon and the time label, grayed
 * out unless enabled. Every color is picked from enabled during composition: stroke and background
 * for the outlined box, and black or grayInactive for the icon and label. The flag defaults to
 * false, so callers must pass enabled = true for clicks to reach onClick. The minimum touch-target
 * enforcement is switched off around the button so that Material does not pad it out to a larger
 * size.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.components.dashedBorder
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.black
import io.dradazo.compose.theme.darkBlue
import io.dradazo.compose.theme.gray
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is marked as an
 * experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddTimeButton(
    enabled: Boolean = false,
    onClick: () -> Unit
) {
    // When enabled, the box gets a darkBlue dashed stroke on veryLightBlue. When disabled, it gets
    // a grayInactive stroke on gray.
    val strokeColor = if (enabled) darkBlue else grayInactive
    val backgroundColor = if (enabled) veryLightBlue else gray

    // Providing false stops the TextButton from growing to Material's minimum interactive size, so
    // its height follows its content and padding.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The dashed border uses spacing10 both for the corner radius and for the dash length. The
        // test tag "addTimeButton" identifies the button in UI tests.
        TextButton(
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier
                .fillMaxWidth()
                .dashedBorder(
                    color = strokeColor,
                    shape = RoundedCornerShape(ParrotTheme.dimens.spacing10),
                    on = ParrotTheme.dimens.spacing10
                )
                .background(backgroundColor)
                .testTag("addTimeButton")
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label use the same enabled-based color. The label repeats the
                // same expression inline instead of reusing this value.
                val color = if (enabled) black else grayInactive
                // Padding comes after size, so the end spacing is taken from inside the iconSize
                // box and the drawn icon is smaller than iconSize.
                Icon(
                    painter = painterResource(id = R.drawable.ic_time),
                    contentDescription = stringResource(id = R.string.time),
                    modifier = Modifier
                        .size(ParrotTheme.dimens.iconSize)
                        .padding(end = ParrotTheme.dimens.smallSpacing),
                    tint = color
                )
                ParrotH6Text(
                    text = stringResource(id = R.string.time),
                    color = if (enabled) black else grayInactive
                )
            }
        }
    }
}

@Composable
@Preview
private fun AddTimeButtonPreview() {
    ProvideParrotMaterialTheme {
        // The preview relies on the default enabled = false, so it shows the grayed-out state.
        AddTimeButton(
            onClick = {}
        )
    }
}
