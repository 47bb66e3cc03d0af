/*
 * Renders an informative banner: a rounded blueSky surface holding a row with an error-outline
 * icon beside dark gray message text, plus a themed preview. The row splits its width by weight, a
 * tenth to the icon and nine tenths to the text, and centres both vertically.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.blueSky
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

@Composable
fun AdviceContent(
    message: String,
    modifier: Modifier = Modifier
) {

    // The caller's modifier comes first, then full width, wrapped height and the
    // informativeMessage test tag that UI tests can match; the border shares the fill colour, so
    // it adds no contrasting edge.
    Surface (
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("informativeMessage"),
        shape = ParrotTheme.shapes.medium,
        color = blueSky,
        border = BorderStroke(
            width = 1.dp,
            color = blueSky
        ),
        content = {
            Row (
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With the icon's 0.1 weight and the text's 0.9, a 400 dp row gives the icon about
                // 40 dp and the text about 360 dp.
                Image(
                    modifier = Modifier
                        .padding(
                            start = ParrotTheme.dimens.spacing8,
                            top = ParrotTheme.dimens.spacing8,
                            end = 4.dp,
                            bottom = ParrotTheme.dimens.spacing8
                        )
                        .weight(.1f),
                    painter = painterResource(R.drawable.ic_error_outline),
                    contentDescription = ""
                )
                // The icon's 4 dp end padding plus this 4 dp start padding leave an 8 dp gap, and
                // start alignment keeps wrapped lines flush left.
                ParrotH4Text(
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                            top = ParrotTheme.dimens.spacing8,
                            end = ParrotTheme.dimens.spacing8,
                            bottom = ParrotTheme.dimens.spacing8
                        )
                        .weight(.9f),
                    text = message,
                    textAlign = TextAlign.Start,
                    color = Color.DarkGray
                )
            }
        }
    )
}

/**
 * Preview renders the banner with a short sample message inside the Parrot material theme wrapper.
 */
@Preview
@Composable
fun AdviceContentPreview() {
    ProvideParrotMaterialTheme {
        AdviceContent(message = "Hola como estas")
    }
}
