/*
 * Drives the PIN screen of a point-of-sale device. It checks a typed PIN against the user
 * repository, or opens a time-clock registration dialog when time clock is enabled. Startup checks
 * (app version, time zone, version match with the main POS, sync state, multi-cashier migration)
 * are reported as values of one LiveData view state. One-shot navigation goes through
 * navigationEvent, which is set and then reset to Idle straight away. Network health is a
 * StateFlow fed by one of two combine pipelines, chosen by a feature flag and started from
 * initFlow; until then it stays None. Compose state fields carry dialog and loading flags.
 */
package io.dradazo.parrot_pos.ui.pin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.ext.toStateFlow
import io.dradazo.core.RepositoryError
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.fullDateFormat
import io.dradazo.core.common.ext.isToday
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.background.NetworkService
import io.dradazo.local_comm.domain.DiscoveryState
import io.dradazo.local_comm.domain.NetworkStatus
import io.dradazo.local_comm.domain.entities.MainNetworkSettings
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.datasource.local.MigrationDataSource
import io.dradazo.parrot_pos.domain.fingerprint.ReaderConfigurationState
import io.dradazo.parrot_pos.domain.fingerprint.RegisterAction
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.ScreenImageRepository
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository
import io.dradazo.parrot_pos.managers.FeatureConfigManager
import io.dradazo.parrot_pos.managers.NetworkAlertProvider
import io.dradazo.parrot_pos.managers.NetworkMonitorManager
import io.dradazo.parrot_pos.managers.NewSyncState
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.managers.version.SyncVersionManager
import io.dradazo.parrot_pos.ui.pin.alerts.PinNetworkAlertState
import io.dradazo.parrot_pos.ui.pin.alerts.toPinNetworkAlertState
import io.dradazo.parrot_pos.ui.pinpad.PinPadViewModel
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.utils.ConfirmationLevel
import io.dradazo.parrot_pos.utils.ConnectionDetail
import io.dradazo.time_zone.repositories.TimeZoneRepository
import io.dradazo.version_update.manager.DownloadManager
import io.dradazo.version_update.repositories.VersionUpdateRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies every dependency. The IO dispatcher defaults to Dispatchers.IO and is also handed
 * to PinPadViewModel. networkDeviceRepository is a plain constructor parameter, used only once to
 * build showSyncDevices.
 */
@HiltViewModel
class PinViewModel @Inject constructor(
    val posConfigManager: POSConfigManager,
    private val orderPOSRepository: OrderPOSRepository,
    private val versionUpdateRepository: VersionUpdateRepository,
    private val userRepository: UserRepository,
    private val downloadManager: DownloadManager,
    private val resource: ResourceConverter,
    private val tracking: AnalyticsManager,
    private val loggerManager: LoggerManager,
    private val networkService: NetworkService,
    networkDeviceRepository: NetworkDeviceRepository,
    private val featureConfig: FeatureConfig,
    private val timeZoneRepository: TimeZoneRepository,
    private val featureConfigManager: FeatureConfigManager,
    private val syncManager: SyncManager,
    private val syncRepository: SyncRepository,
    private val userFingerprintRepository: UserFingerprintRepository,
    private val timeClockRepository: TimeClockRepository,
    private val screenImageRepository: ScreenImageRepository,
    private val syncVersionManager: SyncVersionManager,
    private val posNotificationManager: PosNotificationManager,
    private val dateManager: DateManager,
    private val networkMonitor: NetworkMonitorManager,
    private val networkAlertProvider: NetworkAlertProvider,
    private val migrationDataSource: MigrationDataSource,
    private val catalogRepository: CatalogRepository,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PinPadViewModel(dispatcher) {

    // One channel for dialogs, errors and worker triggers. setValue delivers each value
    // synchronously to active observers, so back-to-back assignments (as in initFlow) are each
    // seen by an observer that is active at that moment.
    private val _viewState = MutableLiveData<PinViewState>()
    val viewState: LiveData<PinViewState>
        get() = _viewState

    // Carries one-shot navigation requests; navigateToEvent always leaves it at Idle afterwards.
    private val _navigationEvent = MutableLiveData<PinNavigationEvent>()
    val navigationEvent: LiveData<PinNavigationEvent> get() = _navigationEvent

    // Starts as an empty string and changes only through setIpAddress.
    private val _ipAddress = MutableLiveData("")
    val ipAddress: LiveData<String> get() = _ipAddress

    // Computed once at construction, so a later change of posConfigManager.role does not update
    // this title.
    val role by mutableStateOf(
        when (posConfigManager.role) {
            // MAIN and SUPPORT get their own titles; any other role, including SECONDARY, falls to
            // the secondary title.
            POSRole.MAIN -> resource.convertString(R.string.to_main_pos_title)
            POSRole.SUPPORT -> resource.convertString(R.string.to_support_title)
            else -> resource.convertString(R.string.to_secondary_pos_title)
        }
    )

    // Read once from the feature config when the view model is created.
    val showPosInfo = featureConfig.pocFeatureConfig.showPOSConnectionInfo

    var showDebugTools = false
        private set

    // -1 means no version mismatch. Any other value is a string resource id set by
    // validatePosVersion, and while it is set onPinConfirmed ignores PIN input.
    var wrongVersionMessage by mutableStateOf(-1)

    // Captured once, like role; used to skip work that only secondary devices do, or that only the
    // main device does.
    val isMain = posConfigManager.role.isMain()

    // Set only by checkAppVersion, for an update that is required but not forced.
    var requiredUpdate by mutableStateOf(false)

    var showIPAddressDialog by mutableStateOf(false)

    // Written by validateMultiCashierMigration after the migration check finishes.
    var showMultiCashierMigration by mutableStateOf(false)

    // Empty until checkAppVersion succeeds without forceUpdate; downloadApk downloads from
    // whatever value is here at that moment.
    private var urlApk: String = ""

    // A getter, so the reader state is re-read from config on every access rather than cached.
    private val hasReaderConfigured: Boolean
        get() = posConfigManager.readerConfigurationState == ReaderConfigurationState.CONFIGURED

    // Set true by syncDevices and startSync. Cleared by a final discovery result or by a terminal
    // WorkInfo state in sendProgress.
    var showLoading by mutableStateOf(false)

    // True only while the view state equals Loading; every other state maps to false.
    val loading: LiveData<Boolean> = viewState.map {
        it == PinViewState.Loading
    }

    // True only on a main device whose local store lists at least one SECONDARY device. It starts
    // false until the first emission. For example, main with two secondaries gives true, while a
    // secondary device always gives false.
    val showSyncDevices: StateFlow<Boolean> =
        networkDeviceRepository.localGetDevicesByRol(POSRole.SECONDARY)
            .map { devices -> isMain && devices.isNotEmpty() }
            .toStateFlow(viewModelScope, false)

    // Written by verifyRegister; stays at its last value when the fingerprint configuration
    // request fails.
    var enabledRegister by mutableStateOf(false)

    val showTestSyncButton = featureConfig.deprecateFeatureConfig.showTestSyncButton

    // True when the saved remember-later timestamp falls on the current day.
    // setTimeZoneRememberLater stores tomorrow's date, so this turns true on the following day.
    private fun checkTimeZoneRememberLater(): Boolean =
        Date(posConfigManager.getTimeZoneRememberLater()).isToday()

    val posNotificationModel: Flow<List<PosNotificationModel>> = posNotificationManager.printerPinNotification

    // Stays None until initFlow starts a network status pipeline that emits.
    private val _state = MutableStateFlow<PinNetworkAlertState>(PinNetworkAlertState.None)
    val state: StateFlow<PinNetworkAlertState> = _state

    private val _showConnectPayTerminal = MutableStateFlow(false)
    val showConnectPayTerminal: StateFlow<Boolean> = _showConnectPayTerminal

    // Returns early once the persisted flag is false. On a repository error nothing changes, so a
    // later call asks again. A true result shows the prompt, and a false result clears the flag so
    // later calls stop at the first line.
    private fun evaluateConnectPayTerminal() {
        if (!posConfigManager.shouldShowConnectPayTerminal()) return
        viewModelScope.launch {
            val result = catalogRepository.posGetParrotPayEnabled()
            if (result.isError) return@launch
            if (result.requireResult) _showConnectPayTerminal.value = true
            else posConfigManager.setShouldShowConnectPayTerminal(false)
        }
    }

    // Starts the monitor whose networks flow feeds both network status pipelines.
    fun initMonitor() {
        networkMonitor.start()
    }

    // Also called from onCleared, so the monitor is stopped when the view model goes away.
    fun stopMonitor() {
        networkMonitor.stop()
    }

    // Forwards the PIN held by PinPadViewModel to the private overload that does the checks.
    override fun onPinConfirmed() {
        onPinConfirmed(pin)
    }

    // The pipeline used when network diagnostics is off. Checks run in order: no connected
    // interface gives NoConnection, and more than one gives MultipleConnections whatever their
    // names. Only with exactly one connected interface is the configured network name compared.
    // distinctUntilChanged keeps an unchanged result from rewriting _state.
    private fun legacyNetworkStatus() {
        combine(
            posConfigManager.mainNetworkSettings,
            networkMonitor.networks,
            posConfigManager.networkAlertEnabled
        ) { networkSettings, statuses, alertEnabled ->
            val onlineInterfaces = statuses.filter { it.isConnected }
            when {
                onlineInterfaces.isEmpty() -> PinNetworkAlertState.NoConnection
                onlineInterfaces.size > 1 -> PinNetworkAlertState.MultipleConnections
                shouldShowWrongNetwork(
                    networkSettings,
                    onlineInterfaces,
                    alertEnabled
                ) -> PinNetworkAlertState.WrongNetwork(networkSettings?.name.orEmpty())

                else -> PinNetworkAlertState.None
            }
        }.distinctUntilChanged()
            .onEach { _state.value = it }
            .catch {
                // catch only logs. After an upstream exception the flow completes, so _state keeps
                // its last value from then on.
                Timber.e(it)
            }.launchIn(viewModelScope)
    }

    // Turns a repository error into a screen state through toPinError, which needs to know if this
    // device is main. Warning and Error keep their message, and InvalidPin maps to the plain
    // PinError state.
    private fun RepositoryError.mapErrorToPinViewState(): PinViewState =
        toPinError(resource = resource, isMainPos = posConfigManager.role.isMain()).let {
            when (it) {
                is PinError.Warning -> PinViewState.Warning(it.message)
                is PinError.InvalidPin -> PinViewState.PinError
                is PinError.Error -> PinViewState.UnknownError(it.message)
            }
        }

    // Picks which combine pipeline feeds _state; only one runs per call.
    private fun networkStatus() {
        if (featureConfig.posFeatureFlag.ffNetworkDiagnostics.isEnabled) {
            unblockNetworkStatus()
        } else {
            legacyNetworkStatus()
        }
    }

    // Guards run in order. A version mismatch drops the input silently, without clearing the PIN.
    // An empty PIN shows EmptyPin. With time clock enabled, the PIN goes to the registration
    // dialog and is not validated here. Otherwise the PIN is checked on the server.
    private fun onPinConfirmed(confirmedPin: String) {
        if (wrongVersionMessage != -1) {
            return
        }
        if (confirmedPin.isEmpty()) {
            _viewState.value = PinViewState.EmptyPin
            return
        }
        if (posConfigManager.timeClockSettings.isEnabled) {
            cleanPin()
            _viewState.value = PinViewState.RegisterDialog(RegisterAction.PIN, pinCode = confirmedPin)
            tracking.logEvent("registerTimeClockWithPin")
            return
        }
        viewModelScope.launch {
            val result = userRepository.posValidatePin(
                confirmedPin
            )
            // Cleared after the response in both outcomes, so a failed attempt leaves an empty pad
            // for the next try.
            cleanPin()
            if (result.isError) {
                tracking.logEvent("user_login_error")
                _viewState.value = result.requireError.mapErrorToPinViewState()
                return@launch
            }
            // The user is stored and registered with ApiManager and analytics before navigating,
            // so the menu opens with the session already set.
            posConfigManager.saveUser(result.requireResult.user)
            ApiManager.setUser(result.requireResult.user.id)
            tracking.logIdentify(result.requireResult.user.id)
            tracking.logEvent("user_login")
            navigateToEvent(PinNavigationEvent.NavigateToMenu)
        }
    }

    // Returns false when no main network is configured or its name is blank. Otherwise it returns
    // true only if alerts are enabled and no connected interface has that name. For example,
    // configured "A", connected ["B"] and alerts on gives true; with alerts off it gives false.
    private fun shouldShowWrongNetwork(
        mainNetwork: MainNetworkSettings?,
        onlineInterfaces: List<NetworkStatus>,
        alertEnabled: Boolean
    ): Boolean {
        val configuredName = mainNetwork
            ?.name
            ?.takeIf { it.isNotBlank() }
            ?: return false

        return alertEnabled &&
                onlineInterfaces.none { it.name == configuredName }
    }

    // The pipeline used when network diagnostics is on. It matches the legacy ordering but puts
    // the provider's alert level between the interface-count checks and the wrong-network check.
    // With exactly one interface online, a non-None level wins over WrongNetwork.
    private fun unblockNetworkStatus() {
        combine(
            networkMonitor.networks,
            networkAlertProvider.currentLevel,
            posConfigManager.mainNetworkSettings,
            posConfigManager.networkAlertEnabled
        ) { statuses, level, networkSettings, alertEnabled ->
            val onlineInterfaces = statuses.filter { it.isConnected }
            val alertState = level.toPinNetworkAlertState()
            when {
                onlineInterfaces.isEmpty() -> PinNetworkAlertState.NoConnection
                onlineInterfaces.size > 1 -> PinNetworkAlertState.MultipleConnections
                alertState != PinNetworkAlertState.None -> alertState
                shouldShowWrongNetwork(
                    networkSettings,
                    onlineInterfaces,
                    alertEnabled
                ) -> PinNetworkAlertState.WrongNetwork(networkSettings?.name.orEmpty())

                else -> PinNetworkAlertState.None
            }
        }.distinctUntilChanged()
            .onEach { _state.value = it }
            .catch {
                Timber.e(it)
            }
            .launchIn(viewModelScope)
    }

    // The migration lookup runs through withIOContext. The Compose flag is then written back in
    // viewModelScope, and a log entry is made only when the migration dialog is to be shown.
    private fun validateMultiCashierMigration() = viewModelScope.launch {
        val result = withIOContext {
            !migrationDataSource.isMultiCashierMigrated()
        }
        showMultiCashierMigration = result
        if (result) {
            loggerManager.parrotInfo(
                "multiCashier",
                "showMultiCashierMigration",
                "SUCCESS"
            )
        }
    }

    // Every role fetches the feature config. Only non-main devices go on to fetch time-clock and
    // dual-screen settings. Each is saved on its own success, so one failing does not stop the
    // other.
    fun updateFeatureConfig() {
        viewModelScope.launch {
            featureConfigManager.fetchFeatureConfig()
            if (isMain) return@launch
            val timeClockResult = timeClockRepository.posTimeClock()
            if (!timeClockResult.isError) {
                posConfigManager.saveTimeClockSettings(timeClockResult.requireResult)
            }
            val dualScreenResult = screenImageRepository.posDualScreen()
            if (!dualScreenResult.isError) {
                posConfigManager.saveDualScreenSettings(dualScreenResult.requireResult)
            }
        }
    }

    // Collects discovery states for as long as the flow emits. Error and Success each set a view
    // state and clear the loader, while Idle and Searching leave the loader showing.
    fun syncDevices() {
        showLoading = true
        viewModelScope.launch {
            networkService.getDiscoveryFlow()
                .collect { validateSyncSuccess ->
                    when (validateSyncSuccess) {
                        is DiscoveryState.Error -> {
                            _viewState.value =
                                PinViewState.NetworkError(R.string.sync_service_error_message)
                            showLoading = false
                        }

                        is DiscoveryState.Success -> {
                            _viewState.value =
                                PinViewState.SyncSuccess(
                                    validateSyncSuccess.devices.size
                                )
                            showLoading = false
                        }

                        DiscoveryState.Idle -> {
                            // Noop by the moment
                        }

                        DiscoveryState.Searching -> {
                            // Noop by the moment
                        }
                    }
                }
        }
    }

    // With the time-zone config flag on and no remember-later date for today, the state goes to
    // Idle without a server call. In every other case the server is asked whether the device time
    // zone must change.
    fun checkAppTimezone(packageName: String) {
        viewModelScope.launch {
            if (!checkTimeZoneRememberLater() &&
                featureConfig.deprecateFeatureConfig.timeZone
            ) {
                _viewState.value = PinViewState.Idle
                return@launch
            }
            val result = timeZoneRepository.checkAppTimeZone(
                storeId = posConfigManager.store.id,
                packageName = packageName
            )
            if (result.isError) {
                _viewState.value =
                    PinViewState.Error(resource.convertString(R.string.app_timezone_error))
                return@launch
            }
            val timeZoneInfo = result.requireResult
            // A mismatch is logged with the device's current date and tracked, and the dialog
            // opens. Any missing recommended name, offset or media becomes an empty string.
            if (timeZoneInfo.changeTimeZone) {
                loggerManager.parrotError(
                    "timezone",
                    "wrong_timezone",
                    "ERROR",
                    mapOf("posDate" to Date().fullDateFormat())
                )
                sendTimeZoneAnalyticsEvent("timezone_displayed")
                _viewState.value =
                    PinViewState.ShowTimeZoneDialog(
                        timeZone = timeZoneInfo.timeZoneRecommended?.name.orEmpty(),
                        utcOffset = timeZoneInfo.timeZoneRecommended?.utcOffSet.orEmpty(),
                        media = timeZoneInfo.media.orEmpty()
                    )
            } else {
                _viewState.value = PinViewState.Idle
            }
        }
    }

    // Every event carries section=pin; the setup key is added only when an action is given.
    fun sendTimeZoneAnalyticsEvent(event: String, action: String? = null) {
        val analyticParams =
            AnalyticsJsonBuilder().put("section", "pin").apply {
                action?.let {
                    put("setup", it)
                }
            }
        tracking.logProperties(eventName = event, analyticParams)
    }

    // Stores tomorrow's timestamp, which checkTimeZoneRememberLater compares against the current
    // day.
    fun setTimeZoneRememberLater() {
        sendTimeZoneAnalyticsEvent("timezone_clicked", "omitted")
        val rememberLater = dateManager.tomorrowDate.time
        posConfigManager.saveTimeZoneRememberLater(rememberLater)
    }

    // An error shows a message with the error code. A forced update navigates at once and does not
    // store urlApk. Otherwise the APK link and the requiredUpdate flag are kept for confirmUpdate
    // and downloadApk.
    fun checkAppVersion(packageName: String) {
        viewModelScope.launch {
            val result = versionUpdateRepository.checkAppVersion(
                storeId = posConfigManager.store.id,
                packageName = packageName
            )
            if (result.isError) {
                _viewState.value = PinViewState.UnknownError(
                    resource.convertString(
                        R.string.app_version_error,
                        result.requireError.code
                    )
                )
                return@launch
            }
            if (result.requireResult.forceUpdate) {
                navigateToEvent(PinNavigationEvent.NavigateToAppUpdate(result.requireResult.version.apkLink))
                return@launch
            }
            urlApk = result.requireResult.version.apkLink
            requiredUpdate = result.requireResult.requiredUpdate
        }
    }

    // The request code lets the confirmation screen's result be matched to this update prompt.
    fun confirmUpdate() {
        navigateToEvent(
            PinNavigationEvent.NavigateToConfirmUpdate(
                resource.convertString(R.string.required_update_title),
                resource.convertString(R.string.required_update_message),
                resource.convertString(R.string.update_button),
                PinNavigationEvent.REQ_CODE_CONFIRM_UPDATE,
                ConfirmationLevel.CONFIRMATION,
                resource.convertString(R.string.complete_later_button)
            )
        )
    }

    // Back and Downloading are sent synchronously before the download starts. After the download
    // ends, the downloading screen is closed first, then the APK is installed or a failure message
    // is shown.
    fun downloadApk() {
        navigateToEvent(PinNavigationEvent.NavigateBack)
        navigateToEvent(PinNavigationEvent.NavigateToDownloading)
        viewModelScope.launch {
            val downloading = downloadManager.downloadApk(apkUrl = urlApk)
            navigateToEvent(PinNavigationEvent.NavigateToCloseDownloading)
            if (downloading) downloadManager.installApk() else _viewState.value =
                PinViewState.UnknownError(resource.convertString(R.string.download_failed))
        }
    }

    // Because the reset follows at once, an observer receives the event only if it is active when
    // this runs; a later observer sees only Idle.
    fun navigateToEvent(navigationEvent: PinNavigationEvent) {
        _navigationEvent.value = navigationEvent
        // We need to reset the navigation state
        _navigationEvent.value = PinNavigationEvent.Idle
    }

    // Registration and payment-terminal checks run only after a healthy server response; on
    // failure nothing else happens.
    fun checkServerHealth() {
        viewModelScope.launch {
            val result = userFingerprintRepository.posServerHealth()
            Timber.d("GC >> checkHealthServer >> $result")
            if (!result.isError) {
                verifyRegister()
                evaluateConnectPayTerminal()
            }
        }
    }

    // The PIN is cleared first in both branches. Without a configured reader, the message is shown
    // and logged as a warning; otherwise the fingerprint registration dialog opens.
    fun verifyReader() {
        cleanPin()
        if (!hasReaderConfigured) {
            resource.convertString(R.string.reader_configuration_message).apply {
                _viewState.value = PinViewState.Error(this)
                loggerManager.parrotWarn(
                    "fingerprint_v2",
                    "fingerprintNotConfigured",
                    "SUCCESS",
                    mapOf(
                        "message_error" to this,
                        "source" to SOURCE
                    ),
                    "fingerPrintLogs"
                )
            }
            return
        }
        _viewState.value = PinViewState.RegisterDialog(RegisterAction.FINGERPRINT)
        tracking.logEvent("registerTimeClockWithFingerprint")
    }

    // Uses postValue so it can be called from any thread. Only SUCCEEDED, FAILED and CANCELLED end
    // the loader; running states leave it on.
    fun sendProgress(state: WorkInfo.State) {
        when (state) {
            WorkInfo.State.SUCCEEDED -> {
                _viewState.postValue(PinViewState.TaskSuccess)
                showLoading = false
            }

            WorkInfo.State.FAILED,
            WorkInfo.State.CANCELLED -> {
                _viewState.postValue(
                    PinViewState.TaskError("download sync failed")
                )
                showLoading = false
            }

            else -> {}
        }
    }


    // Resets to Idle, shows any pending register message, and starts the network pipeline and
    // migration check. ApiManager is then given this device's role and name, and CleanupLogsWorker
    // is set last so it is the final state left on the LiveData.
    fun initFlow() {
        _viewState.value = PinViewState.Idle
        verifyRegisterMessage()
        networkStatus()
        validateMultiCashierMigration()
        ApiManager.setRole(posConfigManager.role.name)
        ApiManager.setName(posConfigManager.POSName)
        _viewState.value = PinViewState.CleanupLogsWorker
    }

    // One-shot. The saved message is blanked right after it is shown, so the dialog does not come
    // back on the next call.
    fun verifyRegisterMessage() {
        val message = posConfigManager.registerMessage
        if (message.isNullOrBlank()) return
        _viewState.value = PinViewState.RegisterNotificationDialog(
            RegisterAction.SHOW_NOTIFICATION,
            message
        )
        posConfigManager.saveRegisterMessage("")
    }

    // Secondary devices only. The main POS version from the sync repository is compared with a
    // fixed value: any difference is logged, lower selects the "main is old" message, higher
    // selects the other. An equal version or a failed request leaves wrongVersionMessage
    // unchanged.
    fun validatePosVersion() {
        viewModelScope.launch {
            if (isMain) return@launch
            val result = syncRepository.getPosVersion()
            if (!result.isError) {
                if (result.requireResult != 50024600) {
                    loggerManager.parrotError(
                        "sync_api_v2",
                        "pin",
                        "error",
                        mapOf(
                            "main_pos_version" to result.requireResult,
                            "secondary_pos_version" to 50024600
                        )
                    )
                }
                if (result.requireResult < 50024600) {
                    wrongVersionMessage = R.string.wrong_version_main_old_message
                }
                if (result.requireResult > 50024600) {
                    wrongVersionMessage = R.string.wrong_version_main_message
                }
            }
        }
    }

    // Only the main device is moved to port 8443, and only when it is on another port.
    fun updateHttpsPort() {
        val port = ApiManager.port
        if (isMain && port != 8443) ApiManager.setPort(8443)
    }

    // Runs only on the main device. ROLLBACK and MIGRATION_REQUIRED both lead to the migration
    // state, DISABLE only logs, and MIGRATED clears pending events before syncing the version.
    fun validateSyncState() {
        if (isMain) {
            Timber.tag("SyncFlow").i("SyncState:${syncManager.syncState}")
            when (syncManager.syncState) {
                NewSyncState.ROLLBACK, NewSyncState.MIGRATION_REQUIRED -> {
                    _viewState.value = PinViewState.SyncMigration
                }

                NewSyncState.DISABLE -> {
                    Timber.tag("SyncFlow").i("New Sync is disable")
                }

                NewSyncState.MIGRATED -> {
                    Timber.tag("SyncFlow").i("New Sync is migrated")
                    //Remove events if there are any
                    _viewState.value = PinViewState.ClearEvents
                    syncVersionManager.syncVersion()
                }


            }
        }
    }

    // With time clock disabled, fingerprint registration is hidden with no server call. Otherwise
    // the server decides, and a failed call is only logged under FINGERPRINT_CONFIG.
    fun verifyRegister() {
        viewModelScope.launch {
            Timber.d("o.0 >> verifyRegister")
            if (!posConfigManager.timeClockSettings.isEnabled) {
                enabledRegister = false
                return@launch
            }
            val result = userFingerprintRepository.posUserFingerprintConfiguration()
            if (!result.isError) {
                enabledRegister = result.requireResult.displayAuthFingerprint
            } else {
                loggerManager.parrotError(
                    result.error?.message.orEmpty(),
                    FINGERPRINT_CONFIG,
                    "ERROR"
                )
            }
        }
    }

    // The view state triggers the sync worker; sendProgress later clears the loader when the
    // worker finishes.
    fun startSync() {
        showLoading = true
        _viewState.value = PinViewState.SyncingWorker
    }

    fun onAlarm() = viewModelScope.launch {
        posNotificationManager.onAlarm("pin")
    }

    // Stops the network monitor together with the view model, even if the screen already called
    // stopMonitor.
    override fun onCleared() {
        super.onCleared()
        stopMonitor()
    }

    // Connection details handling
    fun setConnectionDetail(detail: ConnectionDetail) {
        // Only logs the connection detail; no view state changes.
        loggerManager.parrotInfo(
            "connection_detail",
            "pin_view_model",
            "ready",
            mapOf(
                LOG_CONNECTION_TYPE to detail.connectionType,
                LOG_IP to detail.ipAddress,
                LOG_SIGNAL_LEVEL to detail.signalLevel,
                LOG_SPEED_MBPS to detail.speedMbps
            )
        )
    }

    fun setIpAddress(ipAddress: String) {
        _ipAddress.value = ipAddress
    }

    // Cleared by onTimeoutDone; nothing here sets it to true.
    var showTimeoutDialog by mutableStateOf(false)

    // The "checked" property is the inverse of the stored enabled flag, which matches the inverted
    // value that onUpdateTimeoutState saves.
    fun onTimeoutDone() = viewModelScope.launch {
        tracking.logProperties(
            "timeout_informed",
            AnalyticsJsonBuilder().put(
                "checked",
                (!posConfigManager.isTimeoutDialogEnabled()).toString()
            )
        )
        showTimeoutDialog = false
    }

    fun onDiagnosticClick() {
        tracking.logEvent("diagnostic_viewed")
        navigateToEvent(PinNavigationEvent.NavigateToDiagnostic)
    }

    // Persists the opt-out. Both pipelines read networkAlertEnabled, so WrongNetwork stops being
    // chosen, while NoConnection and MultipleConnections still appear.
    fun hideNetworkAlert() = viewModelScope.launch {
        posConfigManager.setNetworkAlertEnabled(false)
        loggerManager.parrotInfo(
            LOG_HIDE_NETWORK_ALERT,
            LOG_HIDE_NETWORK_ALERT_METHOD,
            "SUCCESS"
        )
    }

    fun onDevicesOverviewClick() {
        navigateToEvent(PinNavigationEvent.NavigateToDevicesOverview)
    }

    // Clears both the persisted flag and the visible prompt, so evaluateConnectPayTerminal returns
    // early from now on.
    fun onConnectPayTerminalAcknowledged() {
        posConfigManager.setShouldShowConnectPayTerminal(false)
        _showConnectPayTerminal.value = false
    }

    // Runs the same two checks as a healthy server response in checkServerHealth.
    fun onServerStarted() {
        verifyRegister()
        evaluateConnectPayTerminal()
    }

    // Stores the inverse of the argument, so passing true saves the dialog as disabled.
    fun onUpdateTimeoutState(isEnabled: Boolean) = viewModelScope.launch {
        posConfigManager.saveTimeoutDialogEnabled(!isEnabled)
    }

    // Failures are only logged with this class as the source; success leaves no trace here.
    fun onUnlockOrders() = viewModelScope.launch {
        val result = orderPOSRepository.posUnlockOrders()
        if (result.isError) {
            loggerManager.parrotError(
                "lockOrders",
                "unlockOrder",
                "ERROR",
                mapOf(
                    "message_error" to result.requireError.message,
                    "source" to PinViewModel::class.simpleName
                )
            )
        }
    }

    companion object {
        private const val SOURCE = "PinViewModel"
        /**
         * Used as the log tag when the fingerprint configuration request fails in verifyRegister.
         */
        const val FINGERPRINT_CONFIG = "storeFingerprintConfiguration"
        const val ERROR_CODE_USER_NOT_FOUND = "user.not_found"

        // Network alert logging constants
        private const val LOG_HIDE_NETWORK_ALERT = "HIDE_NETWORK_ALERT"
        private const val LOG_HIDE_NETWORK_ALERT_METHOD = "hideNetworkAlert"

        // Connection detail logging constants
        private const val LOG_CONNECTION_TYPE = "CONNECTION_TYPE"
        private const val LOG_IP = "IP"
        private const val LOG_SIGNAL_LEVEL = "SIGNAL_LEVEL"
        private const val LOG_SPEED_MBPS = "SPEED_MBPS"
        private const val LIST_SIZE_ONE = 1
    }
}
