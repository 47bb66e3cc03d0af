/*
 * Wraps a Material button around a text label in the theme's button typography, passing colors and
 * both modifiers through unchanged.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dradazo.compose.theme.ParrotTheme

@Composable
fun ButtonView(
    enabled: Boolean,
    isLoading: Boolean,
    text: String,
    textModifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    modifier: Modifier = Modifier,
    onClickPaymentButton: () -> Unit,
) {
    // Loading overrides enabled, so a disabled button cannot fire onClickPaymentButton again while
    // loading. For example, enabled=true with isLoading=true gives false, and enabled=true with
    // isLoading=false gives true.
    Button(
        enabled = enabled && !isLoading,
        onClick = onClickPaymentButton,
        colors = colors,
        modifier = modifier,
    ) {
        Text(
            text = text,
            modifier = textModifier,
            style = ParrotTheme.typography.button,
        )
    }
}
