/*
 * Runs the KDS settings screen. It turns the stored KDS device list into a navigation decision,
 * deletes single devices and reports the outcome, and keeps the device IP in a state flow. The
 * navigation decision is driven by the shared kdsDevices flow together with the KDS feature flag.
 * When the flag is off, all KDS devices are cleared before that decision is made.
 */
package io.dradazo.parrot_pos.ui.settings.kds

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.requests.KdsNetworkDevice
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class KdsSettingsViewModel @Inject constructor(
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val featureConfig: FeatureConfig,
    private val deviceManager: DeviceManager,
    private val loggerManager: LoggerManager,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(dispatcher = dispatcher) {
    /**
     * Stays Idle until a deletion finishes, then holds TerminalRemoved or
     * ErrorWhenTerminalRemoved.
     */
    private val _viewState = MutableStateFlow<KdsDeviceViewState>(KdsDeviceViewState.Idle)
    val viewState: StateFlow<KdsDeviceViewState> = _viewState

    /**
     * Each call to checkNavigationFlow resets this to Loading before deciding again.
     */
    private val _navigationEvent =
        MutableStateFlow<KdsDeviceNavigationEvent>(KdsDeviceNavigationEvent.Loading)
    val navigationEvent: StateFlow<KdsDeviceNavigationEvent> = _navigationEvent

    private val _kdsDevices: Flow<List<KdsNetworkDevice>> =
        networkDeviceRepository.localGetKdsDevicesFlow()
    /**
     * A null value means the repository has not emitted yet. Lazily starts the upstream on the
     * first collector and keeps it running for the life of viewModelScope.
     */
    val kdsDevices: StateFlow<List<KdsNetworkDevice>?> =
        _kdsDevices.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The flag is read once, on first use, so later changes to it are not picked up.
     */
    private val kdsIsEnabled by lazy { featureConfig.posFeatureFlag.ffKds }

    /**
     * This value is shown until the first address read replaces it.
     */
    private val _ip: MutableStateFlow<String> = MutableStateFlow("0.0.0.0")
    val ip: StateFlow<String> = _ip

    init {
        // Polling starts at construction, so ip updates without any call from the screen.
        getIpFromManager()
    }

    // Keeps polling the device IP while the view model scope is alive
    private fun getIpFromManager() = viewModelScope.launch(Dispatchers.IO) {
        while (isActive) {
            _ip.value = deviceManager.getIpAddress()
        }
    }

    fun checkNavigationFlow() {
        _navigationEvent.value = KdsDeviceNavigationEvent.Loading
        viewModelScope.launch {
            if (kdsIsEnabled.not()) {
                // With the flag off, stored devices are wiped before the list is read, so the
                // upselling state follows unless devices are added again.
                withIOContext { networkDeviceRepository.deleteAllKdsDevices() }
            }
            // Holds Loading for at least 1000 ms before the first decision.
            delay(DELAY_LOADING)
            // collect does not return, so the decision is redone on every list emission. A null
            // list counts as empty: with the flag on, [] gives DefaultEmptyState and a later
            // [device] gives KdsDevices.
            kdsDevices.collect { listOfDevices ->
                _navigationEvent.value = when {
                    listOfDevices.isNullOrEmpty().not() -> KdsDeviceNavigationEvent.KdsDevices
                    kdsIsEnabled -> KdsDeviceNavigationEvent.DefaultEmptyState
                    else -> KdsDeviceNavigationEvent.UpsellingEmptyState
                }
            }
        }
    }

    fun deleteDevice(deviceId: String, serialNumber: String) = viewModelScope.launch {
        // The repository call, the logging and the state update all run in the IO context.
        withIOContext {
            val result = networkDeviceRepository.localDeleteNetworkDevice(deviceId, serialNumber)
            // Both outcomes are logged under the same tag and method with the deviceId. Only the
            // message differs.
            _viewState.value = if (result.isError()) {
                loggerManager.parrotInfo(
                    KDS_SETTINGS_VIEWMODEL,
                    KDS_DELETE_DEVICE,
                    KDS_DIDNT_REMOVED,
                    mapOf(KDS_DEVICE_ID to deviceId)
                )
                KdsDeviceViewState.ErrorWhenTerminalRemoved
            } else {
                loggerManager.parrotInfo(
                    KDS_SETTINGS_VIEWMODEL,
                    KDS_DELETE_DEVICE,
                    KDS_REMOVED,
                    mapOf(KDS_DEVICE_ID to deviceId)
                )
                KdsDeviceViewState.TerminalRemoved
            }
        }
    }

    companion object {
        const val DELAY_LOADING = 1000L
        private const val KDS_SETTINGS_VIEWMODEL = "KdsSettingsViewModel"
        private const val KDS_DELETE_DEVICE = "deleteDevice"
        private const val KDS_REMOVED = "KDS_REMOVED"
        private const val KDS_DIDNT_REMOVED = "KDS DID NOT REMOVED"
        private const val KDS_DEVICE_ID = "KDS_DEVICE_ID"
    }
}
