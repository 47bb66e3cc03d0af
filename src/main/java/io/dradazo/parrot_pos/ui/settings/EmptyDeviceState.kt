/*
 * Renders a full-screen placeholder for when no devices are present: a centered icon, a title, a
 * description, an optional row of advice items and an optional action button. EmptyDevicesState
 * takes all text and the icon as resource ids, falls back to theme-based styles when the caller
 * passes none, and tags the title, description and button for UI tests. Two landscape previews
 * feed it KDS and payment-terminal content, one with three advice items and one with none.
 */
package io.dradazo.parrot_pos.ui.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.black
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.parrot_pos.R

@Composable
fun EmptyDevicesState(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    iconRes: Int,
    titleRes: Int,
    descriptionRes: Int,
    adviceStrings: List<Int>,
    buttonTextResId: Int? = null,
    onButtonClick: (() -> Unit)? = null,
    descriptionStyle: TextStyle? = null,
    descriptionModifier: Modifier? = null
) {
    // With no caller style, the description uses h2 at normal weight but borrows h1's line height,
    // so wrapped description lines sit as far apart as title lines.
    val defaultDescriptionStyle = descriptionStyle ?: ParrotTheme.typography.h2.copy(
        fontWeight = FontWeight.Normal,
        lineHeight = ParrotTheme.typography.h1.lineHeight
    )
    val defaultTitleStyle = ParrotTheme.typography.h1.copy(
        fontWeight = FontWeight.Bold,
        lineHeight = ParrotTheme.typography.h1.lineHeight
    )
    // The test tag is chained after this modifier below, so a caller-supplied modifier keeps its
    // own settings and the description still gets its tag.
    val defaultDescriptionModifier = descriptionModifier ?: Modifier.fillMaxWidth()

    // The outer box takes all available space and paints the background, then centers the content
    // column both ways within it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // The gap of five small spacings separates the image, the text block, the advice row and
        // the button; the column only wraps its content, so the box does the vertical centering.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = ParrotTheme.dimens.xlargeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.smallSpacing * 5),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Contenuto centrale
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .width(ParrotTheme.dimens.xxlargeSpacing * 7)
                    .height(ParrotTheme.dimens.xxlargeSpacing * 5),
                contentScale = ContentScale.Fit,
            )
            // Title and description are grouped in their own column so they sit closer together
            // (medium spacing) than the larger blocks around them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.mediumSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title always uses the bold h1 style; unlike the description, it exposes no
                // style or modifier parameter.
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.testTag(TEST_TAG_TITLE_EMPTY_DEVICE),
                    color = black,
                    textAlign = TextAlign.Center,
                    style = defaultTitleStyle,
                )
                // Text is centered, so long descriptions wrap into centered lines within the
                // modifier's width.
                Text(
                    text = stringResource(descriptionRes),
                    modifier = defaultDescriptionModifier
                        .testTag(TEST_TAG_DESCRIPTION_EMPTY_DEVICE),
                    color = black,
                    textAlign = TextAlign.Center,
                    style = defaultDescriptionStyle,
                )
            }

            // Lista dei consigli
            Row(
                modifier = Modifier
                    .fillMaxWidth(.65f)
                    .wrapContentHeight()
                    .padding(vertical = ParrotTheme.dimens.largeSpacing),
                horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.buttonHeightSize),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each advice item gets weight 1, so the row's width (65% of the column) is split
                // evenly, e.g. three items take a third each; with an empty list the row is still
                // laid out with its vertical padding but shows nothing.
                adviceStrings.forEach { adviceStringRes ->
                    AdviceSettings(
                        modifier = Modifier.weight(1f),
                        stringResId = adviceStringRes
                    )
                }
            }
            // The button appears only when both a label and a click handler are given; if either
            // is null, no button is drawn, as in both previews.
            if (buttonTextResId != null && onButtonClick != null) {
                Button(
                    onClick = onButtonClick,
                    modifier = Modifier.testTag(TEST_TAG_BUTTON_EVENT_EMPTY_DEVICE),
                    shape = ParrotTheme.shapes.small,
                    colors = ButtonDefaults.buttonColors(Color.Black),
                ) {
                    Text(
                        text = stringResource(buttonTextResId),
                        modifier = Modifier
                            .padding(ParrotTheme.dimens.smallSpacing),
                        textAlign = TextAlign.Center,
                        color = Color.White,
                        style = ParrotTheme.typography.h3.copy(
                            fontWeight = FontWeight.SemiBold
                        ),
                    )
                }
            }

        }
    }
}

/**
 * Shows the KDS variant with three advice items and no button.
 */
@PreviewReleaseLandscape
@Composable
fun PreviewEmptyDeviceKdsState() {
    ProvideParrotMaterialTheme {
        previewKdsContent()
    }

}

/**
 * Shows the payment-terminal variant with no advice items and no button, leaving only icon, title
 * and description.
 */
@PreviewReleaseLandscape
@Composable
fun PreviewEmptyDeviceTerminalPayState() {
    ProvideParrotMaterialTheme {
        previewTerminalPayContent()
    }

}

/** Landscape tablet preview, as the POS runs. */
@Preview(device = "spec:width=1280dp,height=800dp,orientation=landscape", showBackground = true)
annotation class PreviewReleaseLandscape

@Composable
private fun previewKdsContent() {
    EmptyDevicesState(
        iconRes = R.drawable.ic_kds,
        titleRes = R.string.kds_title_empty_upselling_status,
        descriptionRes = R.string.kds_content_empty_upselling_status,
        adviceStrings = listOf(
            R.string.kds_content_step_one,
            R.string.kds_content_step_two,
            R.string.kds_content_step_three,
        ),
    )
}

@Composable
private fun previewTerminalPayContent() {
    EmptyDevicesState(
        iconRes = R.drawable.ic_connection,
        titleRes = R.string.pay_no_devices_title,
        descriptionRes = R.string.pay_no_devices_message_subtitle,
        adviceStrings = listOf(),
    )
}

/**
 * UI tests that locate the title, description and button by tag depend on these exact strings.
 */
const val TEST_TAG_TITLE_EMPTY_DEVICE = "tag_empty_device_title"
const val TEST_TAG_DESCRIPTION_EMPTY_DEVICE = "tag_empty_device_description"
const val TEST_TAG_BUTTON_EVENT_EMPTY_DEVICE = "tag_empty_device_button_event"
