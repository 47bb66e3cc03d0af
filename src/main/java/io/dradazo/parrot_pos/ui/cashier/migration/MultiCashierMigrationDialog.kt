/*
 * Shows a dialog that walks a cashier device through the multi-cashier migration, with every
 * screen chosen from the view model's view state. When the user accepts, a main POS first starts a
 * force-download background job through WorkManager and turns that job's state into Loading or
 * Error, calling onMigrate once the job succeeds. Any other device calls onMigrate directly. The
 * content composable switches on the view state to show the info, loading, error or success panel.
 * The error panel's retry button reuses the same migrate action, and the success button notifies
 * the view model before the caller.
 */
package io.dradazo.parrot_pos.ui.cashier.migration

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.background.sync.workers.ForceDownloadWorker
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.PosLoading
import io.dradazo.parrot_pos.ui.theme.components.buttons.PosFilledButton
import java.util.UUID

@Composable
fun MultiCashierMigrationDialog(
    multiCashierMigrationViewModel: MultiCashierMigrationViewModel = viewModel(),
    onDismissRequest: () -> Unit,
    onMigrationSuccess: () -> Unit,
) {

    // The application context outlives the dialog and is one of the keys of the remembered migrate
    // lambda, so the lambda is not rebuilt on each recomposition.
    val context = LocalContext.current.applicationContext
    // Force download worker handler
    val workManager = WorkManager.getInstance(context)
    // Stays null until a main POS starts the job, so no WorkInfo is observed before that; remember
    // keeps the id across recompositions while the dialog stays in the composition.
    val workId: MutableState<UUID?> = remember { mutableStateOf(null) }
    // Idle is the value shown until the view model's flow emits, which is why the info panel
    // appears first.
    val viewState by multiCashierMigrationViewModel.viewState.collectAsState(MultiCashierMigrationViewState.Idle)
    // Null both when no job id exists and before the WorkInfo flow's first emission, and in either
    // case the when block below is skipped.
    val workInfo = workId.value?.let { id ->
        workManager.getWorkInfoByIdFlow(id)
            .collectAsState(null).value
    }

    // Applied during composition whenever the work state is observed
    workInfo?.let { work ->
        when (work.state) {
            // RUNNING, ENQUEUED and BLOCKED all mean the job has not finished yet, so each of them
            // keeps the dialog on the loading panel.
            WorkInfo.State.RUNNING -> {
                multiCashierMigrationViewModel.onViewState(MultiCashierMigrationViewState.Loading)
            }

            WorkInfo.State.ENQUEUED -> {
                multiCashierMigrationViewModel.onViewState(MultiCashierMigrationViewState.Loading)
            }

            // onMigrate is launched once per succeeded work id, not on every recomposition.
            WorkInfo.State.SUCCEEDED -> {
                // Keyed on the work id, so the effect runs again only when a different job reaches
                // SUCCEEDED.
                LaunchedEffect(work.id) {
                    multiCashierMigrationViewModel.onMigrate()
                }
            }

            // FAILED and CANCELLED both lead to the error panel, whose retry button calls the same
            // migrate action again.
            WorkInfo.State.FAILED -> {
                multiCashierMigrationViewModel.onViewState(MultiCashierMigrationViewState.Error)
            }

            WorkInfo.State.BLOCKED -> {
                multiCashierMigrationViewModel.onViewState(MultiCashierMigrationViewState.Loading)
            }

            WorkInfo.State.CANCELLED -> {
                multiCashierMigrationViewModel.onViewState(MultiCashierMigrationViewState.Error)
            }
        }
    }


    // With back press and outside taps disabled, neither gesture closes the dialog, so the user
    // moves on through the panels' buttons.
    Dialog(
        onDismissRequest = onDismissRequest, properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true
        )
    ) {
        // workId is a MutableState read by reference, so the assignment below triggers a
        // recomposition and starts collecting the new job's WorkInfo.
        val migrate: () -> Unit = remember(multiCashierMigrationViewModel, context) {
            {
                // Runs before the branch, so the view model hears about the start on both main and
                // secondary devices.
                multiCashierMigrationViewModel.onStartMigration()
                if (multiCashierMigrationViewModel.isMainPos) {
                    // Loading is set right away instead of waiting for the first ENQUEUED
                    // emission, which would otherwise leave the Idle or Error panel showing in
                    // between.
                    multiCashierMigrationViewModel.onViewState(MultiCashierMigrationViewState.Loading)
                    workId.value = ForceDownloadWorker.startForceDownloadWork(
                        context, "multi_cashier_migration"
                    )
                } else {
                    // A device that is not the main POS skips the background download and migrates
                    // at once.
                    multiCashierMigrationViewModel.onMigrate()
                }
            }
        }

        // Keyed on the caller's callback as well, so a new onMigrationSuccess passed in replaces
        // the captured one.
        val success: () -> Unit = remember(multiCashierMigrationViewModel, onMigrationSuccess) {
            {
                // The view model is told first and the caller's callback runs second.
                multiCashierMigrationViewModel.onMigrationSuccess()
                onMigrationSuccess()
            }
        }
        MultiCashierMigrationContent(
            viewState,
            multiCashierMigrationViewModel.isMainPos,
            onMigration = migrate,
            onMigrationSuccess = success
        )
    }
}

@Composable
fun MultiCashierMigrationContent(
    viewState: MultiCashierMigrationViewState,
    isMainPos: Boolean,
    onMigration: () -> Unit,
    onMigrationSuccess: () -> Unit,
) {

    // Takes the full width and 70% of the height the dialog allows, so a 600 dp limit gives a 420
    // dp card.
    Card(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.7f),
        shape = ParrotTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {

            // Each of the four states fills the box with one centered panel; the panels differ
            // only in content and callback.
            when (viewState) {
                MultiCashierMigrationViewState.Idle -> {
                    MultiCashierMigrationInfo(
                        Modifier.align(Alignment.Center), isMainPos,
                        onMigration
                    )
                }

                MultiCashierMigrationViewState.Loading -> {
                    MultiCashierMigrationLoading(Modifier.align(Alignment.Center))
                }

                // Retry runs the same migrate action, so on a main POS it starts the
                // force-download job again.
                MultiCashierMigrationViewState.Error -> {
                    MultiCashierMigrationError(Modifier.align(Alignment.Center),
                        onRetry = onMigration
                    )
                }

                MultiCashierMigrationViewState.Success -> {
                    MultiCashierMigrationSuccess(
                        Modifier.align(
                            Alignment.Center
                        ),
                        onMigrationSuccess
                    )
                }
            }

        }
    }
}

@Composable
fun MultiCashierMigrationInfo(
    modifier: Modifier = Modifier,
    isMainPos: Boolean,
    onMigration: () -> Unit,
) {
    // Scrolling comes before the padding, so the image, title, message and button can scroll when
    // the card's 70% height is too short for them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Image, texts and button are spaced evenly by the spacedBy arrangement rather than by
        // separate spacers.
        Image(
            painter = painterResource(R.drawable.ic_migration),
            contentDescription = "icMigration"
        )
        ParrotH2Text(text = stringResource(R.string.cashier_migration_title))
        // Message differs for the main POS and the other cashiers
        ParrotH4Text(text = stringResource(if (isMainPos) R.string.cashier_migration_message_main else R.string.cashier_migration_message_secondary))
        // Accepting triggers migrate from the dialog, or whatever onMigration the caller passed.
        PosFilledButton(
            onClick = onMigration,
            modifier = Modifier,
            text = stringResource(R.string.action_accept)
        )
    }
}

@Composable
fun MultiCashierMigrationLoading(
    modifier: Modifier = Modifier,
) {
    // Has no scroll, since the spinner alone fits and is centered both ways.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PosLoading()
    }
}

@Composable
fun MultiCashierMigrationSuccess(
    modifier: Modifier = Modifier,
    onSuccess: () -> Unit,
) {
    // Uses the same scrolling and spacing layout as the info panel, so the panels keep a
    // consistent look.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_success),
            contentDescription = "icSuccess"
        )
        ParrotH1Text(text = stringResource(R.string.cashier_migration_success_title))
        ParrotH3Text(text = stringResource(R.string.cashier_migration_success_message))
        // Finishing calls the dialog's success lambda, which notifies the view model and then the
        // caller.
        PosFilledButton(
            onClick = onSuccess,
            modifier = Modifier,
            text = stringResource(R.string.cashier_migration_finish)
        )
    }
}

@Composable
fun MultiCashierMigrationError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // Uses the same layout as the success panel, with error texts and a retry button instead.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = ParrotTheme.dimens.xlargeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.xlargeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_generic_error),
            contentDescription = "icSuccess"
        )
        ParrotH1Text(text = stringResource(R.string.cashier_migration_error_title))
        ParrotH3Text(text = stringResource(R.string.cashier_migration_error_message))
        // onRetry here is the content's onMigration, so retrying repeats the whole accept flow.
        PosFilledButton(
            onClick = onRetry,
            modifier = Modifier,
            text = stringResource(R.string.action_retry)
        )
    }
}

@Composable
private fun MultiCashierMigrationDialogPreview() {
    // Renders the Idle panel for a main POS with no-op callbacks at a medium window width, so no
    // view model or WorkManager is needed.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        MultiCashierMigrationContent(
            viewState = MultiCashierMigrationViewState.Idle,
            isMainPos = true,
            onMigration = { },
            onMigrationSuccess = { }
        )

    }
}
