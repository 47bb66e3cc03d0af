/*
 * Renders a full-screen guide for connecting the Pay terminal and passes the user's tap back to
 * the caller. ConnectPayTerminalScreen wraps ConnectPayTerminalContent in ParrotMaterialTheme with
 * the light V2 palette, and the content reads its colors, type, spacing and shapes through
 * ParrotMaterialTheme accessors. The preview supplies the same theme. The content stacks texts, an
 * image, a row of three StepItem guides and a button in one centered, scrolling column. The button
 * click is the only output and is forwarded unchanged as onAcknowledge, and apart from the scroll
 * position no state is held.
 */
package io.dradazo.parrot_pos.ui.pay.connect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.designsystem.theme.colors.ParrotMaterialThemeColors
import io.dradazo.designsystem.theme.colors.lightParrotMaterialColorsV2
import io.dradazo.parrot_pos.R

/**
 * Connect Pay to Terminal: title, intro texts, an image, a three-step guide and an
 * acknowledge button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ConnectPayTerminalContent(
    onAcknowledge: () -> Unit,
) {
    // Setting testTagsAsResourceId here exposes every testTag in this subtree, including the
    // button's, as a resource ID. UI Automator-style tests can then find the button by that tag.
    Surface(
        modifier =
            Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true },
        color = ParrotMaterialTheme.materialColors.surface,
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The column takes 80% of the width and the Box centers it horizontally. spacedBy with
            // CenterVertically puts lg gaps between children and centers the whole block when it
            // is shorter than the screen. verticalScroll lets it grow past the screen height
            // instead of clipping.
            Column(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(0.8f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.lg, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    stringResource(R.string.connect_pay_terminal_title),
                    style = ParrotMaterialTheme.typography.displaySmall,
                    color = ParrotMaterialTheme.materialColors.onSurface,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(R.string.connect_pay_terminal_hero_title),
                    style = ParrotMaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
                    color = ParrotMaterialTheme.materialColors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(R.string.connect_pay_terminal_intro),
                    style = ParrotMaterialTheme.typography.headlineSmall,
                    color = ParrotMaterialTheme.materialColors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )

                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.ic_point_of_sale),
                    contentDescription = null,
                    modifier = Modifier.padding(vertical = ParrotMaterialTheme.dimens.padding.md),
                )
                // Each StepItem has weight(1f), so the three steps share what is left after the
                // two xl gaps equally: a row of width W gives each step (W − 2·xl) / 3. The badge
                // numbers are literal strings, not resources.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.xl),
                    verticalAlignment = Alignment.Top,
                ) {
                    StepItem(
                        number = "1", title = stringResource(R.string.connect_pay_terminal_step1_label),
                        description = stringResource(
                            R.string.connect_pay_terminal_step1_desc
                        ),
                        modifier = Modifier.weight(1f),
                    )
                    StepItem(
                        number = "2", title = stringResource(R.string.connect_pay_terminal_step2_label),
                        description = stringResource(
                            R.string.connect_pay_terminal_step2_desc
                        ),
                        modifier = Modifier.weight(1f),
                    )
                    StepItem(
                        number = "3", title = stringResource(R.string.connect_pay_terminal_step3_label),
                        description = stringResource(
                            R.string.connect_pay_terminal_step3_desc
                        ),
                        modifier = Modifier.weight(1f),
                    )
                }
                // fillMaxWidth(0.15f) is measured against the column, so the button is 0.8 × 0.15
                // = 12% of the screen width. A long translated label may wrap inside it. The top
                // padding adds xl on top of the column's lg gap.
                Button(
                    onClick = onAcknowledge,
                    modifier = Modifier
                        .padding(top = ParrotMaterialTheme.dimens.padding.xl)
                        .fillMaxWidth(0.15f)
                        .testTag("btnConnectPayTerminalAcknowledge"),
                    shape = ParrotMaterialTheme.shapes.extraLarge,
                ) {
                    // The Bluetooth icon is decorative, and the sm end padding separates it from
                    // the label.
                    Icon(
                        Icons.Default.Bluetooth, contentDescription = null,
                        modifier = Modifier.padding(end = ParrotMaterialTheme.dimens.padding.sm)
                    )
                    Text(stringResource(R.string.connect_pay_terminal_connect))
                }
            }
        }
    }
}

/**
 * Public entry point; it applies the theme itself, so callers only provide the acknowledge
 * callback.
 */
@Composable
fun ConnectPayTerminalScreen(onAcknowledge: () -> Unit) {
    ParrotMaterialTheme(colors = ParrotMaterialThemeColors(lightParrotMaterialColorsV2)) { ConnectPayTerminalContent(onAcknowledge) }
}

/**
 * Shows the content under the same palette with a no-op callback, so the button does nothing here.
 */
@Preview
@Composable
private fun ConnectPayTerminalScreenPreview() {
    ParrotMaterialTheme(colors = ParrotMaterialThemeColors(lightParrotMaterialColorsV2)) {
        ConnectPayTerminalContent(onAcknowledge = {})
    }
}

/**
 * Used as the exact width and height of the step badge, not as a lower bound. Number text taller
 * or wider than 32dp is cut off by the circular clip.
 */
private val STEP_BADGE_MIN_SIZE = 32.dp

/**
 * Lays out one step: a numbered circular badge beside a bold title, with the description below.
 * The modifier has no default, so each caller must pass its own, as the row does with its weight.
 */
@Composable
private fun StepItem(
    modifier: Modifier,
    number: String,
    title: String,
    description: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.xs),
        horizontalAlignment = Alignment.Start,
    ) {
        // Top alignment keeps the badge level with the title's first line when the title wraps.
        Row(
            horizontalArrangement = Arrangement.spacedBy(ParrotMaterialTheme.dimens.padding.sm),
            verticalAlignment = Alignment.Top,
        ) {
            // The order size, then clip, then background makes the fill circular. Placing
            // background before clip would paint a square behind the number.
            Box(
                modifier =
                    Modifier
                        .size(STEP_BADGE_MIN_SIZE, STEP_BADGE_MIN_SIZE)
                        .clip(CircleShape)
                        .background(ParrotMaterialTheme.materialColors.primaryContainer),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    number,
                    style = ParrotMaterialTheme.typography.titleMedium,
                    color = ParrotMaterialTheme.materialColors.onPrimaryContainer,
                )
            }
            Text(
                title,
                style = ParrotMaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                color = ParrotMaterialTheme.materialColors.onSurface,
            )
        }
        // The description sits below both badge and title and uses the full width of the step
        // column, with xs spacing above it.
        Text(
            description,
            style = ParrotMaterialTheme.typography.titleLarge,
            color = ParrotMaterialTheme.materialColors.onSurfaceVariant,
        )
    }
}
