/*
 * Drives the fingerprint reader setup screen by mapping the fingerprint manager's state stream
 * into a screen state, a setup step and a loading flag, merged with the permission results the
 * screen reports. Screen callbacks log events, write reader status and configuration to the config
 * manager, or restart the fingerprint manager. The configured flag is read again for each
 * Connected state, so calling configurationFinished changes how later Connected states map.
 */
package io.dradazo.parrot_pos.ui.fingerprint.setup

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.fingerprint.ReaderConfigurationState
import io.dradazo.parrot_pos.domain.fingerprint.ReaderSetupStep
import io.dradazo.parrot_pos.domain.fingerprint.StatusReader
import io.dradazo.parrot_pos.managers.FingerprintManager
import io.dradazo.parrot_pos.managers.FingerprintState
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

@HiltViewModel
class ReaderSetupViewModel @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val fingerprintManager: FingerprintManager,
    private val resourceConverter: ResourceConverter,
    private val loggerManager: LoggerManager
) : BaseViewModel() {

    /**
     * Holds only the results of validatePermissions. Its Idle start value is filtered out before
     * the merge, so it never resets the screen state. Setting an equal value does not re-emit, so
     * a repeated RequestPermissionsGranted is seen once, while each RequestPermissionsFailed is a
     * new instance and is emitted.
     */
    private val _viewState = MutableStateFlow<ReaderSetupViewState>(ReaderSetupViewState.Idle)

    /**
     * Derived from the manager's fingerprint state, merged with the permission results set on
     * _viewState.
     */
    val viewState = merge(fingerprintManager.fingerprintState.mapToStateFlow(viewModelScope, _viewState.value) {
        Timber.tag(SOURCE).i("fingerprintState: $it")
        when (it) {
            is FingerprintState.Connected -> {
                // Checked at mapping time: a reader that connects after setup was marked
                // configured goes to users instead of the success screen.
                if (isFingerprintConfigured()) {
                    ReaderSetupViewState.NavigateToUsers
                } else {
                    ReaderSetupViewState.SuccessfullyAdded
                }
            }
            is FingerprintState.Initializing -> ReaderSetupViewState.Idle
            is FingerprintState.Disconnected -> ReaderSetupViewState.Idle
            FingerprintState.Idle -> ReaderSetupViewState.Idle
        }
    }, _viewState.filter { it != ReaderSetupViewState.Idle })
        .stateIn(viewModelScope, SharingStarted.Eagerly, _viewState.value)

    /**
     * Kept apart from viewState so navigating after configurationFinished needs no fingerprint
     * state change; once set to NavigateToUsers, a second call emits nothing new.
     */
    private val _navigationEvent = MutableStateFlow<ReaderSetupNavigationEvent>(ReaderSetupNavigationEvent.Idle)
    val navigationEvent: StateFlow<ReaderSetupNavigationEvent> get() = _navigationEvent

    /**
     * Starts as true before any state is mapped; after that it is true only while the manager is
     * Initializing.
     */
    val isLoading = fingerprintManager.fingerprintState.mapToStateFlow(viewModelScope, true) {
        it is FingerprintState.Initializing
    }

    var state: StateFlow<ReaderSetupStep> =
        fingerprintManager.fingerprintState.mapToStateFlow(viewModelScope, ReaderSetupStep.LOADING) {
            when (it) {
                is FingerprintState.Initializing -> ReaderSetupStep.LOADING
                is FingerprintState.Connected -> {
                    // Mirrors viewState: an already configured reader stays on LOADING while
                    // viewState navigates away, and an unconfigured one reaches FINISHED.
                    if (isFingerprintConfigured()) {
                        ReaderSetupStep.LOADING
                    } else {
                        ReaderSetupStep.FINISHED
                    }
                }
                is FingerprintState.Disconnected, FingerprintState.Idle -> ReaderSetupStep.INITIATED
            }
        }

    private fun isFingerprintConfigured(): Boolean {
        return posConfigManager.getReaderConfigurationState() == ReaderConfigurationState.CONFIGURED
    }

    fun configurationFinished() {
        val payload = mapOf("source" to SOURCE)
        loggerManager.parrotInfo(
            "fingerprint_v2",
            "fingerprintConfigured",
            "SUCCESS",
            payload,
            "fingerPrintLogs"
        )
        // Stored before the navigation event is set, so any Connected state mapped after this
        // yields NavigateToUsers.
        posConfigManager.setReaderConfigurationState(ReaderConfigurationState.CONFIGURED)
        _navigationEvent.value = ReaderSetupNavigationEvent.NavigateToUsers
    }

    fun deviceReady(name: String) {
        val payload = mapOf("reader" to name, "source" to SOURCE)
        loggerManager.parrotInfo(
            "fingerprint_v2",
            "fingerprintReady",
            "SUCCESS",
            payload,
            "fingerPrintLogs"
        )
        // Only records the reader as connected; marking setup configured is left to
        // configurationFinished.
        posConfigManager.setStatusReader(StatusReader.CONNECTED)
    }

    fun onRestartFingerprint() {
        fingerprintManager.start()
    }

    fun readerValidation() {
        // Same call as onRestartFingerprint.
        fingerprintManager.start()
    }

    fun validatePermissions(permissions: Map<String, Boolean>) {
        // Any false entry fails the whole check and returns at once, and an empty map counts as
        // granted. For example, {a=true, b=false} gives RequestPermissionsFailed, while {a=true}
        // gives Granted.
        permissions.forEach { (key, value) ->
            if (value != true) {
                _viewState.value = ReaderSetupViewState.RequestPermissionsFailed(
                    resourceConverter.convertString(R.string.plus_setup_not_configured)
                )
                return
            }
        }
        _viewState.value = ReaderSetupViewState.RequestPermissionsGranted
    }

    private companion object {
        private const val SOURCE = "ReaderSetupViewModel"
    }
}
