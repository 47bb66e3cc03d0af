/*
 * Drives the onboarding initial sync screen: a tap goes through onClickNextStep, which starts a
 * sync, retries or finishes depending on syncState. sendNextTask marks the sync as running and
 * puts SyncingWorker or DownloadCatalogWorker on viewState, depending on the POS role.
 * sendProgress takes a WorkInfo state and progress and moves syncState to success or failure.
 * syncState is the shared state that picks both the button text and the tap's action, so a start,
 * its progress reports and the continue step follow each other in that order. onContinue writes
 * the finished onboarding config and emits NavigateToPin on navigationEvent.
 */
package io.dradazo.parrot_pos.ui.onboarding.initial_sync

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.design.StepProgress
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.onboarding.OnboardingStep
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.onboarding.SyncState
import io.dradazo.parrot_pos.managers.MaintenanceManager
import io.dradazo.parrot_pos.managers.OnboardingStepManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.managers.version.SyncVersionManager

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InitialSyncViewModel @Inject constructor(
    private val resourceConverter: ResourceConverter,
    private val tracking: AnalyticsManager,
    private val posConfigManager: POSConfigManager,
    private val syncVersionManager: SyncVersionManager,
    private val syncManager: SyncManager,
    private val maintenanceManager: MaintenanceManager,
    private val onboardingStepManager: OnboardingStepManager,
) : ViewModel(), LifecycleObserver {

    /**
     * The mutable flows stay private; callers read them only through the read-only StateFlow
     * getters below.
     */
    private val _viewState = MutableStateFlow<InitialSyncViewState>(InitialSyncViewState.Idle)
    private val _navigationEvent = MutableStateFlow<InitialSyncNavigationEvent>(InitialSyncNavigationEvent.Idle)

    val navigationEvent: StateFlow<InitialSyncNavigationEvent> get() = _navigationEvent
    val viewState: StateFlow<InitialSyncViewState> get() = _viewState

    /**
     * These are Compose states, so composables that read them recompose when they change.
     */
    var syncState: SyncState by mutableStateOf(SyncState.IDLE)
    /**
     * Starts one step short of the total, and sendProgress moves it to the total on success; with
     * 5 steps it goes from step 4 to step 5.
     */
    var stepProgress: StepProgress by mutableStateOf(onboardingStepManager.getStepProgress(onboardingStepManager.getTotalSteps() - 1))
    var downloadProgress: Int by mutableIntStateOf(0)
    private var currentTaskIndex = 0
    var errorMessage: String by mutableStateOf("")

    /** Text displayed on the primary action button depending on [syncState]. */
    fun getButtonText(): String = when (syncState) {
        SyncState.IDLE -> resourceConverter.convertString(R.string.prepare_for_setup)
        SyncState.SUCCESS_SYNC -> resourceConverter.convertString(R.string.everything_ready_to_start)
        SyncState.FAILED_SYNC -> resourceConverter.convertString(R.string.try_again)
        // The button has no text while syncing, and onClickNextStep also ignores taps in that
        // state.
        SyncState.SYNCING_INFO -> ""
    }

    // ── Navigation ─────────────────────────────────────────────────────────────

    fun navigateToEvent(navigationEvent: InitialSyncNavigationEvent) = viewModelScope.launch {
        // The event is held for 100 ms, so the collector sees it, and then replaced by Idle, so
        // the flow rests on Idle between events.
        _navigationEvent.value = navigationEvent
        delay(100)
        _navigationEvent.value = InitialSyncNavigationEvent.Idle
    }

    // ── User actions ───────────────────────────────────────────────────────────

    fun onClickNextStep() {
        // SYNCING_INFO falls to the else branch, so taps while a sync runs do nothing.
        when (syncState) {
            SyncState.IDLE -> sendNextTask()
            SyncState.SUCCESS_SYNC -> onContinue()
            SyncState.FAILED_SYNC -> onTryAgain()
            else -> {}
        }
    }

    fun onTryAgain() {
        // Resets the task counter before sending the sync again.
        currentTaskIndex = 0
        sendNextTask()
    }

    fun onContinue() {
        viewModelScope.launch {
            tracking.logEvent("onboarding_success")
            posConfigManager.setCurrentOnboardingStep(OnboardingStep.FINISHED)
            posConfigManager.clearAvailableStores()
            syncVersionManager.saveVersion(50024600)
            maintenanceManager.updateMaintenanceSuccess()
            posConfigManager.setShouldShowConnectPayTerminal(true)
            // Set directly rather than through navigateToEvent, so the value stays NavigateToPin
            // instead of going back to Idle after 100 ms. It is set only after the calls above, in
            // the same coroutine.
            _navigationEvent.value = InitialSyncNavigationEvent.NavigateToPin
        }
    }

    fun resetPosRole() {
        posConfigManager.setRole(POSRole.UNDEFINED)
    }

    fun sendNextTask() {
        // Switching to SYNCING_INFO first empties the button text and blocks further taps until
        // sendProgress reports SUCCEEDED, FAILED or CANCELLED.
        syncState = SyncState.SYNCING_INFO
        syncManager.setNewSyncMigration(true)
        downloadProgress = 0
        // A device with the main role gets the full sync worker state, and any other role gets the
        // catalog download state.
        if (posConfigManager.getRole().isMain()) {
            _viewState.value = InitialSyncViewState.SyncingWorker
        } else {
            _viewState.value = InitialSyncViewState.DownloadCatalogWorker
        }
        // The flow goes back to Idle at once. A StateFlow does not emit a value equal to its
        // current one, so this reset lets a later call set the same worker state again.
        _viewState.value = InitialSyncViewState.Idle
    }

    // ── Progress listener ──────────────────────────────────────────────────────

    fun sendProgress(state: WorkInfo.State, progress: Int) {
        // Progress is stored for every state, including the states the when below ignores.
        downloadProgress = progress
        when (state) {
            // Still running
            WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED -> syncState = SyncState.SYNCING_INFO

            // Work done → mark the final step as reached
            WorkInfo.State.SUCCEEDED -> {
                // On success the step bar reaches the total step count, which is the last step.
                stepProgress =
                    onboardingStepManager.getStepProgress(onboardingStepManager.getTotalSteps())
                _viewState.value = InitialSyncViewState.Success
                syncState = SyncState.SUCCESS_SYNC
            }
            // Any failure → show error and failed state
            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                // The message is a fixed text, and no details from the WorkInfo are used.
                errorMessage = "sync error"
                _viewState.value = InitialSyncViewState.Error(errorMessage)
                syncState = SyncState.FAILED_SYNC
            }

            else -> {}
        }
    }

    // ── Navigation helpers ─────────────────────────────────────────────────────

    fun showExitDialog() {
        // Emitted through navigateToEvent, so the dialog event lasts 100 ms before navigationEvent
        // goes back to Idle. The description is passed as a resource id, while title and confirm
        // are already resolved strings.
        navigateToEvent(
            InitialSyncNavigationEvent.NavigateToDialogConfirm(
                title = resourceConverter.convertString(R.string.exit_onboarding),
                description = R.string.initial_sync_exit_description,
                confirm = resourceConverter.convertString(R.string.common_confirm),
                requestCode = REQ_CODE_EXIT_ONBOARDING
            )
        )
    }

    /**
     * Returns the Job so a caller can wait for the settings to be cleared before going on.
     */
    fun clearMainNetworkSettings(): Job = viewModelScope.launch {
        posConfigManager.saveMainNetworkSettings(null)
    }

    private companion object {
        private const val REQ_CODE_EXIT_ONBOARDING = 3878
    }
}
