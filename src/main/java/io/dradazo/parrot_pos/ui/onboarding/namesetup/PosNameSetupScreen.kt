/*
 * Renders the POS-name onboarding step by placing PosNameSetupContent inside
 * PosOnboardingContainer, all wrapped in POSThemeV2 chosen by the window width class. Progress,
 * label and next-button values pass straight through to the container. The name text and its
 * change handler come from the caller, so the screen holds no state of its own.
 */
package io.dradazo.parrot_pos.ui.onboarding.namesetup

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.onboarding.PosOnboardingContainer
import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@Composable
fun PosNameSetupScreen(
    posName: String,
    onPosNameChange: (String) -> Unit,
    currentProgress: Int,
    maxProgress: Int,
    labelProgress: String,
    isNextButtonEnabled: Boolean = false,
    onClickNext: () -> Unit = {},
    themeId: WindowWidthSizeClass,
    modifier: Modifier = Modifier,
) {
    POSThemeV2(themeId) {
        // The container is told the step is not skippable. The continue label comes from
        // resources, and wrapContentHeight is appended after the caller's modifier.
        PosOnboardingContainer(
            indicatorProgress = currentProgress,
            totalIndicators = maxProgress,
            labelProgress = labelProgress,
            nextButtonText = stringResource(R.string.lbl_continue),
            onNextClick = onClickNext,
            isNextEnabled = isNextButtonEnabled,
            modifier = modifier.wrapContentHeight(),
            isSkippable = false,
        ) {
            Column {
                PosNameSetupContent(
                    posName = posName,
                    onPosNameChange = onPosNameChange,
                )
            }
        }
    }
}

/**
 * Sample call with an empty name, step 0 of 5 and the next button enabled, on the Medium width
 * class.
 */
@Composable
private fun POSNameSetupPreview() {
    PosNameSetupScreen(
        posName = "",
        onPosNameChange = {},
        currentProgress = 0,
        maxProgress = 5,
        labelProgress = "0 de 5",
        isNextButtonEnabled = true,
        themeId = WindowWidthSizeClass.Medium,
    )
}
