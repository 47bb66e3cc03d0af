/*
 * Pairs a RadioButton with a text label in a row that acts as one selectable radio target. The
 * caller owns the selection: checked drives both the row's selected semantics and the button.
 * Clicks are passed on to onClick, and nothing here changes any state of its own.
 */
package io.dradazo.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.grayOrder
import io.dradazo.compose.theme.parrotRed

/**
 * onClick may be null. When it is, the row's click lambda does nothing and the RadioButton gets no
 * click handler of its own. By default the selected dot is painted parrotRed and the unselected
 * one grayOrder, and the label uses the theme's body1.
 */
@Composable
fun LabelledRadioButton(
    label: String,
    checked: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle =  ParrotTheme.typography.body1,
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = parrotRed,
        unselectedColor = grayOrder
    )
) {
    // The whole row is the selectable target, so tapping the label also invokes onClick. Its
    // selected state follows checked.
    Row(
        modifier = modifier
            .selectable(
                selected = checked,
                onClick = { onClick?.invoke() },
                enabled = enabled,
                role = Role.RadioButton
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both the button and the row's selectable receive enabled.
        RadioButton(
            selected = checked,
            onClick = onClick,
            enabled = enabled,
            colors = colors
        )
        // The label follows the button with no spacing modifier, so any gap between them comes
        // from the RadioButton's own layout.
        Text(
            text = label,
            style = textStyle
        )
    }
}

/**
 * Private preview drawn on a background and wrapped in ProvideParrotMaterialTheme.
 */
@Composable
@Preview(showBackground = true)
private fun LabelledRadioButtonPreview() {
    ProvideParrotMaterialTheme {
    }
}
