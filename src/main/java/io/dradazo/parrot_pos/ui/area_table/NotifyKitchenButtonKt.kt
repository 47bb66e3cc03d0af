/*
 * Draws a gray compose button with a bell icon and notify-kitchen text, plus a themed preview. The
 * caller supplies the click action and whether the button is enabled. When it is disabled, both
 * the button's disabled content color and the text color fall back to concrete.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.concrete
import io.dradazo.compose.theme.gray
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.PosIconText

@Composable
fun NotifyKitchenButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.testTag("notifyKitchenButton"),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = gray,
            disabledContentColor = concrete
        ),
        contentPadding = PaddingValues(
            start = ParrotTheme.dimens.normalSpacing,
            end = ParrotTheme.dimens.normalSpacing
        )
    ) {
        PosIconText(
            textRes = R.string.notify_kitchen_text,
            textStyle = ParrotTheme.typography.subtitle2,
            iconRes = R.drawable.ic_bell,
            color = if (enabled) Color.Unspecified else concrete
        )
    }
}

@Preview
@Composable
private fun NotifyKitchenButtonPreview() {
    // The theme provider wraps the preview so the theme values the button reads are available.
    ProvideParrotMaterialTheme {
        NotifyKitchenButton(
            onClick = { }
        )
    }
}
