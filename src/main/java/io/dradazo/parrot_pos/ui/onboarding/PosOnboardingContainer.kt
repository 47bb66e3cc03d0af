package io.dradazo.parrot_pos.ui.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.components.dashedBorder
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.parrotRed
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.support.triggerSupportCall
import io.dradazo.parrot_pos.ui.theme.PosLinearProgressIndicator
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotTooltip

/**
 * Main container for onboarding screens.
 * It displays a linear progress indicator and provides the main layout structure for the content.
 *
 * @param indicatorProgress Indicator of the current screen of the onboarding process (e.g. current step ["1"] of the total steps).
 * @param totalIndicators Total number of steps in the onboarding process (e.g. total steps ["5"]).
 * @param labelProgress Label for the current progress.
 * @param nextButtonText Text for the next step button.
 * @param modifier Optional modifier to be applied to the container.
 * @param content A composable function that provides the specific content for the onboarding step.
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PosOnboardingContainer(
    indicatorProgress: Int,
    totalIndicators: Int,
    labelProgress: String,
    nextButtonText: String = "",
    onSkipClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    isNextEnabled: Boolean = false,
    modifier: Modifier = Modifier,
    isSkippable: Boolean = true,
    showProgress: Boolean = true,
    showInformativeNumber: Boolean = false,
    isScrollable: Boolean = false,
    content: @Composable () -> Unit
) {
    // Main container Box, aligns its content to the top start.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .layoutId("boxOnboardingScreenContainer")
            .testTag("boxOnboardingScreenContainer")
    ) {
        // Conditionally display the progress indicator if showProgress is true.
        // This indicator will be centered horizontally and have top padding.
        if(showProgress) {
            // The indicator sits in the same Box as the content and is not part of its layout. The
            // content Box's vertical padding is what leaves room for it at the top.
            PosLinearProgressIndicator(
                currentStep = indicatorProgress,
                totalSteps = totalIndicators,
                text = labelProgress,
                modifier = Modifier
                    .fillMaxWidth(0.35f) // Indicator width takes up 35% of this Box's full width.
                    .align(Alignment.TopCenter) // Center horizontally at the top of this Box.
                    .padding(top = ParrotTheme.dimens.largeSpacing) // Top padding for vertical space.
                    .layoutId("progressOnboardingScreenContainer")
                    .testTag("progressOnboardingScreenContainer")
            )
        }

        // Main column for the onboarding content.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(vertical = ParrotTheme.dimens.xxlargeSpacing)
                .then(
                    if (isScrollable) {
                        // Only the width is filled here. The scrollable mode depends on the Column
                        // below getting its height from the caller's modifier, which is applied
                        // before these modifiers.
                        Modifier.fillMaxWidth()
                    } else {
                        // When not scrollable the inner Box is centered in the outer Box instead
                        // of stretched, so short content sits vertically in the middle of the
                        // screen.
                        Modifier.align(Alignment.Center)
                    }
                )
        ) {
            Column(
                modifier = modifier
                    .then(
                        if (isScrollable) {
                            Modifier.fillMaxWidth()
                        } else {
                            // Filling the height is what lets the Column span the inner Box.
                            // Verticalarrangement is Top, so the content, spacer and buttons stack
                            // from the top of that height.
                            Modifier.fillMaxHeight()
                        }
                    )
                    .layoutId("colOnboardingScreenContainer")
                    .testTag("colOnboardingScreenContainer"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Content for the onboarding step is provided here.
                if (isScrollable) {
                    // Column.weight only works when the Column has a bounded height; the content
                    // gets whatever height the spacers and buttons leave, and is centered inside
                    // it.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        content()
                    }
                } else {
                    content()
                }
                // This spacer keeps a fixed gap between the step content and the next button,
                // whether or not the button is shown.
                Spacer(modifier = Modifier.height(ParrotTheme.dimens.xxlargeSpacing))
                // An empty nextButtonText, which is the default, hides the next button completely.
                // The two spacers are still added either way.
                if (nextButtonText.isNotEmpty()) {
                    // The button is disabled by default (isNextEnabled = false), so a screen must
                    // enable it explicitly before the user can continue.
                    Button(
                        onClick = onNextClick,
                        modifier = Modifier
                            .layoutId("btnNextStep")
                            .testTag("btnNextStep"),
                        enabled = isNextEnabled,
                        shape = ParrotTheme.shapes.small
                    ) {
                        // The text is given a fixed whiteSmoke color, so it does not follow the
                        // enabled or disabled content color of the button.
                        ParrotH3Text(
                            text = nextButtonText,
                            color = whiteSmoke,
                            modifier = Modifier.padding(
                                horizontal = ParrotTheme.dimens.xxxlargeSpacing,
                                vertical = ParrotTheme.dimens.normalSpacing
                            )
                        )
                    }
                }
                // This spacer keeps a gap before the optional phone button. It is added even when
                // showInformativeNumber is false.
                Spacer(modifier = Modifier.height(ParrotTheme.dimens.xlargeSpacing))
                if (showInformativeNumber) {
                    // LocalContext is read only inside this branch, because the support call needs
                    // a context only when the phone button is shown.
                    val context = LocalContext.current
                    // The lambda is remembered with the context as its key, so a new click handler
                    // is built only when the context changes and not on every recomposition.
                    val onPhoneClick = remember(context) { { triggerSupportCall(context) } }

                    OutlinedButton(
                        onClick = onPhoneClick,
                        modifier = Modifier
                            .layoutId("btnInformativePhoneNumber")
                            .testTag("btnInformativePhoneNumber")
                            .dashedBorder(
                                color = parrotRed,
                            )
                            .wrapContentWidth(),
                        shape = ParrotTheme.shapes.small,
                        content = {
                            ParrotTooltip(
                                tooltipText = stringResource(
                                    R.string.label_if_issue_persists_please_contact_support
                                ),
                                tooltipPosition = TooltipAnchorPosition.Above,
                                tooltipDelay = 0L
                            ) {
                                // The support tooltip uses a zero delay, so it appears as soon as
                                // the phone number is hovered or long-pressed.
                                ParrotH3Text(
                                    text = stringResource(
                                        R.string.label_support_phone_number
                                    ),
                                    color = parrotRed,
                                    modifier = Modifier.padding(
                                        horizontal = ParrotTheme.dimens.xxlargeSpacing,
                                        vertical = ParrotTheme.dimens.normalSpacing
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }

        // The skip button is drawn after the content Box, so in this Box it sits above the content
        // at the bottom-end corner and may overlap it.
        if (isSkippable) {
            OutlinedButton(
                onClick = onSkipClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = ParrotTheme.dimens.largeSpacing,
                        bottom = ParrotTheme.dimens.largeSpacing
                    ),
                content = {
                    ParrotTooltip(
                        tooltipText = "Omite este paso y podrás configurarlo más adelante",
                        tooltipPosition = TooltipAnchorPosition.Above,
                        tooltipDelay = 3000L
                    ) {
                        // The skip label and its tooltip use inline literal text rather than
                        // string resources.
                        ParrotH3Text(text = "Omite")
                    }
                }
            )
        }
    }
}

/**
 * Preview for the [PosOnboardingContainer] composable.
 *
 * The container is wrapped with [POSThemeV2] to apply the application's theme and shows
 * step 2 of 6 with a next button and the informative phone number button.
 */
@Composable
private fun PosOnboardingScreenPreview() {
    // Default is the theme variant that the preview is rendered with.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // For example, 2 and 6 give the label "2 DE 6", drawn over an indicator at step 2 of 6.
        val indicators = 2
        val maxIndicators = 6
        PosOnboardingContainer(
            indicatorProgress = indicators,
            totalIndicators = maxIndicators,
            labelProgress = "$indicators DE $maxIndicators",
            nextButtonText = "Siguiente",
            showInformativeNumber = true,
            content = {
                ParrotH3Text(text = "Mostrador")
            }
        )
    }
}
