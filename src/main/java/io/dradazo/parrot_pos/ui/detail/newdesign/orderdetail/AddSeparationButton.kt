/*
 * Draws an icon-only outlined button that adds a separation, with its border and background colors
 * chosen from the enabled flag. Both colors are stored as remembered lambdas keyed on enabled and
 * called while the Button is built. The same color is passed as the normal and the disabled
 * background, so Material does not apply its own disabled background. The test tag
 * "separationButton" lets UI tests find it.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.darkBlue
import io.dradazo.compose.theme.grayAccent
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.parrot_pos.R

@Composable
fun AddSeparationButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The remembered value is a lambda, not a color. It is rebuilt only when enabled changes and
    // is called below for the border: darkBlue when enabled, grayAccent when disabled.
    val circleColor = remember(enabled) {
        { if (enabled) darkBlue else grayAccent }
    }

    // For example, enabled = true gives veryLightBlue and false gives grayAccent. It is used as
    // the button's background, not as its content color.
    val contentColor = remember(enabled) {
        { if (enabled) veryLightBlue else grayAccent }
    }

    // The enabled flag picks colors and is also passed to Button, so onClick does not fire
    // when enabled is false.
    Button(
        onClick = onClick,
        modifier = modifier.testTag("separationButton"),
        enabled = enabled,
        border = BorderStroke(1.dp, circleColor()),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = contentColor(),
            disabledBackgroundColor = contentColor()
        )
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_add_separation),
            contentDescription = "Add separation"
        )
    }
}

@Preview
@Composable
private fun AddTimeButtonPreview() {
    // Wrapping the preview in the theme lets the theme colors resolve. It shows the default
    // enabled state with a click that does nothing.
    ProvideParrotMaterialTheme {
        AddSeparationButton(
            onClick = {}
        )
    }
}
