/*
 * Shows the entered PIN as a centred row of bullet characters, one for each entered character, so
 * the length is visible but the characters are not.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.defaultTypography
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text

@Suppress("FunctionName")
@Composable
fun PinDotsText(pinLength: Int) {
    // A pinLength of 4 gives "••••" and 0 gives an empty string, while a negative value makes
    // repeat throw an IllegalArgumentException.
    val text = "•".repeat(pinLength)
    // The theme's h1 style is merged with the default h1 font size and the h7 letter spacing, and
    // the pinText tag lets UI tests find this text.
    ParrotH1Text(
        text = text,
        style = ParrotTheme.typography.h1.merge(
            TextStyle(
                fontSize = defaultTypography.h1.fontSize,
                letterSpacing = defaultTypography.h7.letterSpacing
            )
        ),
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(vertical = ParrotTheme.dimens.smallSpacing)
            .testTag("pinText")
    )
}
