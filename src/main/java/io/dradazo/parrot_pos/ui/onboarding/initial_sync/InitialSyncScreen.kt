/*
 * Renders the initial data sync step of onboarding with Jetpack Compose. InitialSyncScreen reads
 * the step counters, sync state, download progress and error message from InitialSyncViewModel and
 * passes them into the shared onboarding container. The container's skip and next clicks go back
 * to the view model, which decides what happens next. InitialSyncContent picks a private panel
 * from the SyncState value, and the syncing panel embeds an XML view binding to show download
 * progress.
 */
package io.dradazo.parrot_pos.ui.onboarding.initial_sync

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidViewBinding
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.OnboardingDownloadingProgressBinding
import io.dradazo.parrot_pos.domain.onboarding.SyncState
import io.dradazo.parrot_pos.ui.onboarding.PosOnboardingContainer
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosInformativeMessage
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text

@Composable
fun InitialSyncScreen(
    viewModel: InitialSyncViewModel, theme: WindowWidthSizeClass
) {
    // The label resource is formatted with the current step and the step count as its arguments,
    // so step 2 of 4 passes 2 and 4. The same two values also drive the container's indicators
    // below.
    val labelProgress = stringResource(
        R.string.onboarding_progress_label, viewModel.stepProgress.currentStep, viewModel.stepProgress.numberOfSteps
    )

    POSThemeV2(theme) {
        // Next stays enabled in every sync state, so the view model's onClickNextStep has to
        // handle clicks that arrive before a sync finishes. Marking the container as a traversal
        // group makes accessibility services read its children as one unit.
        PosOnboardingContainer(
            indicatorProgress = viewModel.stepProgress.currentStep,
            totalIndicators = viewModel.stepProgress.numberOfSteps,
            labelProgress = labelProgress,
            nextButtonText = viewModel.getButtonText(),
            onSkipClick = { viewModel.showExitDialog() },
            onNextClick = { viewModel.onClickNextStep() },
            isNextEnabled = true,
            modifier = Modifier.semantics { isTraversalGroup = true }) {
            InitialSyncContent(
                viewModel.syncState, viewModel.downloadProgress, viewModel.errorMessage
            )
        }
    }
}

@Composable
private fun PosInitialSyncScreenPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {

    }
}

@Composable
private fun SyncStateFailed(errorMessage: String?) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // A null error message becomes an empty description, so the failed panel still shows its
        // icon and title.
        PosInformativeMessage(
            iconRes = R.drawable.dls_gs_badge_error_24x24,
            title = stringResource(R.string.failed_sync_data),
            description = errorMessage.orEmpty()
        )
    }
}

@Composable
private fun SyncStateIdle() {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        ParrotH1Text(text = stringResource(R.string.initial_sync_page_title_1))
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        ParrotH4Text(id = R.string.initial_sync_message)
    }
}

@Composable
private fun SyncStateInfo(downloadProgress: Int) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        ParrotH1Text(text = stringResource(R.string.initial_sync_page_title_2))
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        ParrotH4Text(id = R.string.initial_sync_message_start)
        Spacer(modifier = Modifier.height(ParrotTheme.dimens.largeSpacing))
        // The factory inflates the binding once. The update lambda runs with the binding as its
        // receiver on each recomposition and pushes the latest downloadProgress into it.
        AndroidViewBinding(factory = OnboardingDownloadingProgressBinding::inflate) {
            setProgress(downloadProgress)
        }
    }
}

@Composable
private fun SyncStateSuccess() {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        PosInformativeMessage(
            iconRes = R.drawable.dls_gs_badge_check_circled_24x24,
            title = stringResource(R.string.successful_sync_data),
            description = stringResource(R.string.click_next_to_finish_setup)
        )
    }
}


/**
 * Only the FAILED_SYNC branch reads errorMessage. The other states ignore it, so the empty-string
 * default matters only when the caller omits it while the sync has failed.
 */
@Composable
fun InitialSyncContent(
    syncState: SyncState,
    downloadProgress: Int,
    errorMessage: String? = ""
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Each listed SyncState value maps to exactly one panel, so only one panel is shown at a
        // time inside the shared column.
        when (syncState) {
            SyncState.IDLE -> {
                SyncStateIdle()
            }

            SyncState.SYNCING_INFO -> {
                SyncStateInfo(downloadProgress)
            }

            SyncState.SUCCESS_SYNC -> {
                SyncStateSuccess()
            }

            SyncState.FAILED_SYNC -> {
                SyncStateFailed(errorMessage)
            }
        }
    }
}
