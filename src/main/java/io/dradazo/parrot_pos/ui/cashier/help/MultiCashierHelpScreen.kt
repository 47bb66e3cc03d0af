/*
 * Renders the help screen for the multi-cashier feature. A header row holds a title, a subtitle
 * and, when onboarding is done, a continue button. Below it, a content row puts an illustration
 * and four steps on the left and a bordered side card on the right. MultiCashierHelpScreen builds
 * the layout and places QRCodeCard in its right column. The preview wraps the screen in POSThemeV2
 * at a medium width class. hasCompletedOnboarding is the only input that changes the layout, and
 * the only state kept is the scroll position remembered by each scrolling column.
 */
package io.dradazo.parrot_pos.ui.cashier.help

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.Concrete
import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton

/**
 * hasCompletedOnboarding picks both the title string and whether the continue button appears.
 * onContinue is only reachable through that button, so it has no effect when onboarding is
 * incomplete.
 */
@Composable
fun MultiCashierHelpScreen(
    hasCompletedOnboarding: Boolean,
    onContinue: (() -> Unit)? = {}
) {
    // Reads the whole screen's width from the configuration, not the width of this column. It
    // sizes the main illustration further down.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                vertical = ParrotTheme.dimens.xxlargeSpacing
            )
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The 0.8 and 0.2 weights give the title block four fifths of the header width. The
            // last fifth always holds either the button or a spacer, so the title wraps at the
            // same width in both states.
            Column(modifier = Modifier.weight(0.8f)) {
                ParrotH3Text(
                    text = stringResource(
                        id =
                        if (hasCompletedOnboarding)
                            R.string.multi_cashier_help_title_completed
                        else
                            R.string.multi_cashier_help_title,
                    ),
                    style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Bold)
                )
                ParrotSubtitle1Text(
                    modifier = Modifier.padding(top = ParrotTheme.dimens.mediumSpacing),
                    text = stringResource(id = R.string.multi_cashier_help_subtitle),
                    textAlign = TextAlign.Start,
                    color = DarkGray
                )
            }
            if (hasCompletedOnboarding) {
                PosFilledButton(
                    onClick = onContinue ?: {},
                    modifier = Modifier.weight(0.2f),
                    text = stringResource(id = R.string.multi_cashier_help_continue)
                )
            } else {
                // Holds the empty fifth so the title column does not stretch when there is no
                // button.
                Spacer(modifier = Modifier.weight(0.2f))
            }
        }

        // The 2f and 1f weights split this row two thirds to the steps and one third to the side
        // card. For example, 900dp of available width gives 600dp and 300dp.
        Row(modifier = Modifier.padding(top = ParrotTheme.dimens.normalSpacing)) {
            // verticalScroll is applied before weight, so the step list scrolls on its own when it
            // is taller than the space left under the header. The side card does not move with it.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(2f),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_main_cashier),
                    contentDescription = null,
                    modifier = Modifier.size(screenWidth * 0.19f)
                )
                // Two equally weighted columns sit side by side with an xxlargeSpacing gap, and
                // the group is centred in the scrolling column.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        ParrotTheme.dimens.xxlargeSpacing,
                        Alignment.CenterHorizontally
                    )
                ) {
                    // Holds steps 1 and 2, while steps 3 and 4 go in the next column. In each
                    // column the second title gets extra top padding to separate it from the body
                    // above it.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
                    ) {
                        ParrotH5Text(
                            text = stringResource(id = R.string.multi_cashier_help_step_1_title),
                            style = ParrotTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                        )
                        ParrotBody1Text(
                            text = stringResource(id = R.string.multi_cashier_help_step_1_body),
                            textAlign = TextAlign.Start
                        )
                        ParrotH5Text(
                            modifier = Modifier.padding(top = ParrotTheme.dimens.mediumSpacing),
                            text = stringResource(id = R.string.multi_cashier_help_step_2_title),
                            style = ParrotTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                        )
                        ParrotBody1Text(
                            text = stringResource(id = R.string.multi_cashier_help_step_2_body),
                            textAlign = TextAlign.Start
                        )
                    }

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
                    ) {
                        ParrotH5Text(
                            text = stringResource(id = R.string.multi_cashier_help_step_3_title),
                            style = ParrotTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                        )
                        ParrotBody1Text(
                            text = stringResource(id = R.string.multi_cashier_help_step_3_body),
                            textAlign = TextAlign.Start
                        )
                        ParrotH5Text(
                            modifier = Modifier.padding(top = ParrotTheme.dimens.mediumSpacing),
                            text = stringResource(id = R.string.multi_cashier_help_step_4_title),
                            style = ParrotTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
                        )
                        ParrotBody1Text(
                            text = stringResource(id = R.string.multi_cashier_help_step_4_body),
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
            // fillMaxSize followed by weight(1f) gives this column its third of the row width and
            // the full height, and Arrangement.Center centres the card vertically in it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    QRCodeCard()
                }
            }
        }
    }
}

/**
 * Shows the screen in the completed state, so the title variant and the continue button are
 * visible. onContinue keeps its default no-op.
 */
@Composable
fun MultiCashierHelpScreenPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        MultiCashierHelpScreen(hasCompletedOnboarding = true)
    }
}

@Composable
fun QRCodeCard() {
    // Padding comes before border, so the start gap lies outside the outline and separates the
    // card from the step columns. The outline follows ParrotTheme.shapes.medium.
    Box(
        modifier = Modifier
            .padding(
                start = ParrotTheme.dimens.xxlargeSpacing
            )
            .border(1.dp, Concrete, ParrotTheme.shapes.medium)
            .fillMaxWidth()
    ) {
        // The card has its own remembered scroll state, independent of the step list. Padding
        // applied after verticalScroll sits inside the scrolled content, so it scrolls along with
        // the text.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    vertical = ParrotTheme.dimens.xlargeSpacing,
                    horizontal = ParrotTheme.dimens.largeSpacing
                ),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing16),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is drawn at its resource's own size and is marked decorative with a null
            // content description.
            Image(
                painter = painterResource(id = R.drawable.ic_pos_more_cashiers),
                contentDescription = null,
            )
            ParrotH3Text(
                text = stringResource(id = R.string.multi_cashier_help_side_title),
                style = ParrotTheme.typography.h3.copy(fontWeight = FontWeight.Bold)
            )
            // The body is styled as a bold h5 in DarkGray, which sets it apart from the h3 title
            // above it.
            ParrotH5Text(
                text = stringResource(id = R.string.multi_cashier_help_side_body),
                color = DarkGray,
                style = ParrotTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}
