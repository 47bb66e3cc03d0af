/*
 * Renders a full-width callout from a CalloutState, or nothing when the state is hidden. The
 * callout's colors come from getCalloutColors, chosen by type, and its icon from getCalloutIcon.
 * The icon sits beside a column holding the title and description. A tap anywhere on the box sends
 * CalloutActions.OnClick("callout") through onAction, and the preview helper wraps the component
 * in ParrotMaterialTheme, which supplies the colors and dimensions.
 */
package io.dradazo.designsystem.components.callout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import io.dradazo.designsystem.theme.ParrotMaterialTheme

@Composable
fun CalloutContent(
    modifier: Modifier = Modifier,
    state: CalloutState,
    onAction: (CalloutActions) -> Unit = {},
) {
    // A hidden state returns before any layout is emitted, so the callout reserves no space and
    // has no click target or semantics node.
    if (!state.isVisible) return

    val colors = getCalloutColors(state.type, state.style)
    val icon = getCalloutIcon(state.type)
    val dimens = ParrotMaterialTheme.dimens
    val shape = RoundedCornerShape(dimens.components.callout.defaultCorner)

    // Modifier order matters. Clip comes before background so the fill follows the rounded
    // corners. Clickable comes before padding so the padded area also responds to taps. Padding
    // comes after the border so the content is inset inside the stroke.
    val containerModifier = modifier
        .fillMaxWidth()
        .clip(shape)
        .let {
            // Both branches draw the same one-stroke border in the type's border color. Only
            // Filled paints colors.background; every other style paints a transparent background,
            // so the background color is left unused.
            if (state.style == CalloutStyle.Filled) {
                it
                    .background(color = colors.background)
                    .border(
                        width = dimens.stroke.stroke1,
                        color = colors.border,
                        shape = shape
                    )
            } else {
                it
                    .background(color = Color.Transparent)
                    .border(
                        width = dimens.stroke.stroke1,
                        color = colors.border,
                        shape = shape
                    )
            }
        }
        .clickable { onAction.invoke(CalloutActions.OnClick("callout")) }
        .padding(horizontal = dimens.padding.sm, vertical = dimens.padding.sm)
        .semantics {
            // Both strings are always included, even when empty. For example, a title of "Saved"
            // with an empty description reads "Callout: Saved. ".
            contentDescription = "Callout: ${state.title}. ${state.description}"
        }

    Box(modifier = containerModifier, contentAlignment = Alignment.TopStart) {
        Row(horizontalArrangement = Arrangement.spacedBy(dimens.padding.xs),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier) {
            // The icon has no description of its own, because the container's semantics already
            // describe the whole callout.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = colors.icon
            )
            // With weight(1f), the text column takes the width left after the icon and the xs gap,
            // so long text wraps instead of pushing past the edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimens.padding.xs),
                horizontalAlignment = Alignment.Start
            ) {
                // An empty title or description is skipped, so the xs spacing appears only between
                // texts that are shown. If both are empty, only the icon is drawn.
                if (state.title.isNotEmpty()) {
                    Text(
                        text = state.title,
                        color = colors.title,
                        style = MaterialTheme.typography.titleSmall.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
                if (state.description.isNotEmpty()) {
                    Text(
                        text = state.description,
                        color = colors.description,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

@Composable
private fun CalloutContentPreview(
    state: CalloutState,
) {
    ParrotMaterialTheme {
        CalloutContent(
            modifier = Modifier,
            state = state,
            onAction = {}
        )
    }
}

@Composable
private fun getCalloutColors(
    type: CalloutType,
    style: CalloutStyle,
): CalloutColors {
    // For every type, the border and the icon share one accent color, the title uses onSurface and
    // the description uses onSurfaceVariant. Neutral is the exception for the accent: it uses
    // outline for the border and onSurfaceVariant for the icon.
    val colorScheme = ParrotMaterialTheme.materialColors

    return when (type) {
        CalloutType.Neutral -> CalloutColors(
            background = colorScheme.surfaceContainer,
            border = colorScheme.outline,
            icon = colorScheme.onSurfaceVariant,
            title = colorScheme.onSurface,
            description = colorScheme.onSurfaceVariant,
        )

        CalloutType.Informative -> CalloutColors(
            background = colorScheme.informativeContainer,
            border = colorScheme.informative,
            icon = colorScheme.informative,
            title = colorScheme.onSurface,
            description = colorScheme.onSurfaceVariant,
        )

        CalloutType.Warning -> CalloutColors(
            background = colorScheme.warningContainer,
            border = colorScheme.warning,
            icon = colorScheme.warning,
            title = colorScheme.onSurface,
            description = colorScheme.onSurfaceVariant,
        )

        CalloutType.Error -> CalloutColors(
            background = colorScheme.errorContainer,
            border = colorScheme.error,
            icon = colorScheme.error,
            title = colorScheme.onSurface,
            description = colorScheme.onSurfaceVariant,
        )

        CalloutType.Success -> CalloutColors(
            background = colorScheme.successContainer,
            border = colorScheme.success,
            icon = colorScheme.success,
            title = colorScheme.onSurface,
            description = colorScheme.onSurfaceVariant,
        )
    }
}

// Neutral and Informative share the same icon.
private fun getCalloutIcon(type: CalloutType): ImageVector {
    // The when has no else branch, so each CalloutType needs its own mapping here.
    return when (type) {
        CalloutType.Neutral -> Icons.Filled.Info
        CalloutType.Informative -> Icons.Filled.Info
        CalloutType.Warning -> Icons.Filled.Warning
        CalloutType.Error -> Icons.Filled.Error
        CalloutType.Success -> Icons.Filled.CheckCircle
    }
}
