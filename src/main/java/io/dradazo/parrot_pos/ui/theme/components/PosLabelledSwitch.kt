/*
 * Provides labelled on/off switches for the POS UI: a base row that can show label content to the
 * left and/or right of a switch, plus left- and right-labelled text wrappers and a preview for
 * each. The whole row, not the inner switch, takes the tap and reports the new value. When the row
 * is disabled the tap goes to a separate touch callback instead of the change callback. Each
 * wrapper only fixes the label side, its spacing and its default colors, then delegates to the
 * base row.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role

import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.grayInactive
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@Composable
fun PosLabelledSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onTouchable: () -> Unit = {},
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = parrotRed,
        checkedTrackColor = grayInactive,
        uncheckedTrackColor = grayInactive
    ),

    rightLabel: (@Composable RowScope.() -> Unit)? = null,
    leftLabel: (@Composable RowScope.() -> Unit)? = null,

    ) {

    // The same small shape clips the row, so the ripple and the hit area share the rounded
    // outline.
    val shape = ParrotTheme.shapes.small

    // A disabled switch still reports touches through onTouchable.
    val onClick: (Boolean) -> Unit = remember(enabled, onCheckedChange, onTouchable) {
        { value ->
            if (enabled) onCheckedChange(value)
            else onTouchable()
        }
    }

    // Remembered so the row keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // clip comes before toggleable so the ripple stays inside the shape. padding comes after it,
    // so the spacing is still part of the tap area. toggleable gets no enabled flag and stays
    // clickable while disabled. It passes the negated value to onClick: with checked = true and
    // enabled = false, a tap calls onClick(false), which calls onTouchable and leaves checked
    // true.
    Row(
        modifier = modifier
            .wrapContentSize()
            .clip(shape)
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                role = Role.Switch,
                onValueChange = onClick
            )
            .padding(ParrotTheme.dimens.smallSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Labels and switch share one alpha, so disabled content is dimmed together.
        val contentAlpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
            // Both label slots run in the Row's scope, so they can use align on their own
            // modifiers.
            leftLabel?.invoke(this)
            // onCheckedChange is null, so the switch only shows the state and the surrounding row
            // handles the tap.
            Switch(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                enabled = enabled,
                colors = colors
            )

            rightLabel?.invoke(this)
        }
    }
}


@Composable
fun PosLabelledSwitchPreview() {
    var offersReceivingState = remember { mutableStateOf(true) }
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosLabelledSwitch(
            checked = offersReceivingState.value,
            onCheckedChange = { offersReceivingState.value = it },
            onTouchable = {}
        )
    }
}

/**
 * Unlike the right variant, onTouchable has no default here and must be passed. Its default track
 * color is parrotRed when checked, not the base's grayInactive.
 */
@Composable
fun PosLeftLabelledSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onTouchable: () -> Unit,
    label: CharSequence,
    enabled: Boolean = true,

    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = parrotRed,
        checkedTrackColor = parrotRed,
        uncheckedTrackColor = grayInactive
    ),
) = PosLabelledSwitch(
    modifier = modifier,
    checked = checked,
    onCheckedChange = onCheckedChange,
    onTouchable = onTouchable,
    enabled = enabled,
    colors = colors,
    leftLabel = {
        ParrotBody1Text(
            text = label.toString(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = ParrotTheme.dimens.spacing8),
            textAlign = TextAlign.Start
        )
    }
)


@Composable
fun PosLeftLabelledSwitchPreview() {
    val offersReceivingState = remember { mutableStateOf(false) }
    POSThemeV2(WindowWidthSizeClass.Medium) {
        PosLeftLabelledSwitch(
            checked = offersReceivingState.value,
            onCheckedChange = { offersReceivingState.value = it },
            onTouchable = {},
            label = "Imprimir recibos"
        )
    }
}

/**
 * Same as the left variant, except that the label sits after the switch with start padding and
 * onTouchable defaults to a no-op.
 */
@Composable
fun PosRightLabelledSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onTouchable: () -> Unit = {},
    label: CharSequence,
    enabled: Boolean = true,

    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = parrotRed,
        checkedTrackColor = parrotRed,
        uncheckedTrackColor = grayInactive
    ),
) = PosLabelledSwitch(
    modifier = modifier,
    checked = checked,
    onCheckedChange = onCheckedChange,
    onTouchable = onTouchable,
    enabled = enabled,
    colors = colors,
    rightLabel = {
        ParrotBody1Text(
            text = label.toString(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = ParrotTheme.dimens.spacing8),
            textAlign = TextAlign.Start
        )
    }
)


@Composable
fun PosRightLabelledSwitchPreview() {
    val offersReceivingState = remember { mutableStateOf(true) }
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // enabled follows the checked state, so after the switch turns off, later taps reach the
        // empty onTouchable instead of onCheckedChange.
        PosRightLabelledSwitch(
            checked = offersReceivingState.value,
            onCheckedChange = { offersReceivingState.value = it },
            onTouchable = {},
            label = "Imprimir recibos",
            enabled = offersReceivingState.value
        )
    }
}
