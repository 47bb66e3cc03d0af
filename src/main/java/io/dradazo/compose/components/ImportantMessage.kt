/*
 * Draws an informational banner: a full-width, rounded, light-blue Surface with a thin blue border
 * that holds a row made of an optional leading icon and the message text. Whether an icon is given
 * decides two things: if the Image is emitted at all, and how the row's width is split by weight
 * between the icon and the text.
 */
package io.dradazo.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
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
import io.dradazo.compose.theme.lightBlue
import io.dradazo.compose.theme.veryLightBlue

/**
 * The message is shown through toString, so only its plain characters appear. The icon is a
 * drawable resource id, and null leaves the text alone in the row. The caller's modifier comes
 * first, and full width, wrapped height and the test tag are chained after it.
 */
@Composable
fun ImportantMessage(
    modifier: Modifier = Modifier,
    message: CharSequence,
    @DrawableRes icon: Int? = null,
) {
    val veryLightBlueColor = veryLightBlue

    // The tag informativeMessage lets UI tests find the banner. The shape is the theme's medium
    // shape, and the 1.dp border uses lightBlue.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("informativeMessage"),
        shape = ParrotTheme.shapes.medium,
        color = veryLightBlueColor,
        border = BorderStroke(1.dp, lightBlue),
    ) {
        // The icon takes a tenth of the row when present; otherwise the text fills it.
        val iconWeight = if (icon != null) .1f else 0f
        val infoWeight = if (icon != null) .9f else 1f

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weights in a Row divide the width among weighted children. In a 300.dp row the icon
            // gets 30.dp and the text 270.dp, and each share includes that child's own padding.
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            start = ParrotTheme.dimens.spacing8,
                            top = ParrotTheme.dimens.spacing8,
                            end = 4.dp,
                            bottom = ParrotTheme.dimens.spacing8,
                        )
                        .weight(iconWeight),
                )
            }
            // The start padding is half of spacing8 and the icon ends with 4.dp, so the gap
            // between icon and text is smaller than the outer margins. DarkGray and Start
            // alignment are fixed here; only the body1 style comes from the theme.
            Text(
                text = message.toString(),
                modifier = Modifier
                    .padding(
                        start = ParrotTheme.dimens.spacing8 / 2,
                        top = ParrotTheme.dimens.spacing8,
                        end = ParrotTheme.dimens.spacing8,
                        bottom = ParrotTheme.dimens.spacing8,
                    )
                    .weight(infoWeight),
                color = Color.DarkGray,
                textAlign = TextAlign.Start,
                style = ParrotTheme.typography.body1,
            )
        }
    }
}

/**
 * Preview entry point; its content is wrapped in ProvideParrotMaterialTheme.
 */
@Composable
@Preview
fun MissingPaymentsMessagePreview() {
    ProvideParrotMaterialTheme {
    }
}
