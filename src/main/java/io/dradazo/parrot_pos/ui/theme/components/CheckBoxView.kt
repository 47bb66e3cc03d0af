/*
 * Draws a checkbox with an optional label in one row, where tapping anywhere in the row sends the
 * new checked value to onCheckboxChanged and the caller holds the state.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.red
import io.dradazo.parrot_pos.ui.theme.PosStaticDimens

@Composable
fun CheckBoxView(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    checked: Boolean = false,
    text: String?,
    tesTag: String,
    style: TextStyle = ParrotTheme.typography.body1,
    onCheckboxChanged: (Boolean) -> Unit
) {
    // The toggleable on the whole row makes box and label one tap target and passes the inverse of
    // checked to the callback, so the box only changes when the caller passes back the new value.
    Row(
        modifier = modifier
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = onCheckboxChanged
            )
            .testTag(tesTag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onCheckedChange null the Checkbox only shows state, so a tap is handled by the row
        // and fires the callback once.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = red
            )
        )
        // Padding on an empty Spacer sizes it to the margin on both sides, giving a gap twice
        // Margin_Normal.
        Spacer(modifier = Modifier.padding(PosStaticDimens.Margin_Normal))
        // A null text draws no label.
        text?.let { Text(text = it, style = style) }
    }
}
