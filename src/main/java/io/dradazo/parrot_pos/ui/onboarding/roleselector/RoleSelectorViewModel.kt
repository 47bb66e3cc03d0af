/*
 * Runs the onboarding step where a POS device picks its role, store, network host and cash
 * register, and exposes Compose state, a LiveData error state and LiveData navigation events to
 * the screen. onClickNext handles every tap of the action button by branching on
 * detectingPOSState. Each handler sets the next state, button text and step progress, so the
 * current state decides what the next tap does. MAIN and SECONDARY pick a store and then run
 * discovery, whose results reach searchSuccess or searchError. SUPPORT goes straight to cloud
 * registration, and every role ends by saving the role and navigating to initial sync.
 */
package io.dradazo.parrot_pos.ui.onboarding.roleselector

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.design.StepProgress
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.auth.domain.APIStoreDevice
import io.dradazo.auth.repositories.AuthRepository
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.managers.DiscoveryManager
import io.dradazo.local_comm.managers.nsd.NsdResult
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.di.modules.OnboardingLoggerScope
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.POSStore
import io.dradazo.parrot_pos.domain.onboarding.OnboardingStep
import io.dradazo.parrot_pos.domain.onboarding.POSDetectingState
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.PosInfoRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.usecases.onboarding.GetAvailableStoresUseCase
import io.dradazo.parrot_pos.domain.usecases.onboarding.SelectStoreUseCase
import io.dradazo.parrot_pos.managers.OnboardingStepManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.onboarding.logging.OnboardingLogger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Step index used while a role is being chosen. Later calls pass 3 once the role is accepted, 4
 * after the store or network step, 5 at the cashier list or main configuration, and 6 once a cash
 * register is set.
 */
private const val NUMBER_OF_STEP = 2

@HiltViewModel
class RoleSelectorViewModel @Inject constructor(
    private var resource: ResourceConverter,

    private val tracking: AnalyticsManager,
    private val discoveryManager: DiscoveryManager,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,

    @OnboardingLoggerScope private val logger: ScopedLogger<OnboardingLogger.Method>,
    private val authRepository: AuthRepository,
    private val deviceManager: DeviceManager,
    private val posInfoRepository: PosInfoRepository,
    private val multiCashierRepository: MultiCashierRepository,
    private val onboardingStepManager: OnboardingStepManager,
    private val getAvailableStoresUseCase: GetAvailableStoresUseCase,
    private val selectStoreUseCase: SelectStoreUseCase,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,

    ) : BaseViewModel(dispatcher), LifecycleObserver, DiscoveryManager.DiscoveryListener {

    private companion object {
        /**
         * Request code carried by the exit confirmation dialog event, so the dialog result can be
         * matched to this screen.
         */
        private const val REQ_CODE_EXIT_ONBOARDING = 3878
        /**
         * Message logged by validatePosVersion when the discovered main POS reports a role other
         * than main.
         */
        private const val MAIN_POS_HAS_WRONG_ROLE = "Main POS has wrong role"
    }

    /**
     * Holds Error states. registerRole writes it with postValue, while the other writers set value
     * directly.
     */
    private val _viewState = MutableLiveData<RoleSelectorViewState>()
    private val _navigationEvent = MutableLiveData<RoleSelectorNavigationEvent>()

    /**
     * Label of the action button. It is blanked while work runs or when the state offers no
     * action, and set to retry, configure, finalize or other labels depending on the state.
     */
    private val buttonTextDelegate =
        mutableStateOf(resource.convertString(R.string.action_next))
    private val stepProgressDelegate = mutableStateOf(StepProgress(0, 0))
    private val showProgressBarDelegate = mutableStateOf(true)
    private val showHelpButtonDelegate = mutableStateOf(false)

    var stepProgress by stepProgressDelegate
    var showProgressBar by showProgressBarDelegate
    var buttonText by buttonTextDelegate

    /**
     * Initializers run in textual order, so this block can only use members declared above it; the
     * role, store and search delegates below do not exist yet. A finished onboarding jumps to the
     * PIN screen without the Idle reset that navigateToEvent does; otherwise any previously saved
     * role is cleared.
     */
    init {
        if (posConfigManager.getCurrentOnboardingStep() == OnboardingStep.FINISHED) {
            _navigationEvent.value = RoleSelectorNavigationEvent.NavigateToPin
        } else {
            posConfigManager.setRole(POSRole.UNDEFINED)
        }
        this.stepProgress = onboardingStepManager.getStepProgress(NUMBER_OF_STEP)
    }

    var showHelpButton by showHelpButtonDelegate
    /**
     * Set by validatePrimaryPOS when the cloud already lists MAIN devices and this device is one
     * of them; setPosSelected then skips registering MAIN again.
     */
    private var avoidRegister: Boolean = false

    /**
     * Host and port of the main POS. Only the SECONDARY branch of searchSuccess stores them, after
     * validatePosVersion passes, and configureApiAddress reads them.
     */
    private var mainHost: String? = null
    private var mainPort: Int? = null
    /**
     * Cloud MAIN devices kept by validatePrimaryPOS when none of them is this device;
     * unregisterMainPOS resets each of them to UNDEFINED.
     */
    private var deviceList: List<APIStoreDevice> = emptyList()

    // PERMISSION & POS ROLE STATE
    private val selectedRoleDelegate = mutableStateOf(POSRole.UNDEFINED)
    /**
     * Current stage of the flow; onClickNext, enableButton and showExitButton all branch on it.
     */
    private val detectingPOSStateDelegate =
        mutableStateOf(POSDetectingState.SELECT_POS_TYPE)

    private val _cashRegisterList = MutableStateFlow<List<CashRegister>>(emptyList())
    private val _storeList = MutableStateFlow<List<POSStore>>(emptyList())
    private val selectedStoreDelegate = mutableStateOf<POSStore?>(null)
    private val storeSearchQueryDelegate = mutableStateOf("")
    /**
     * Unfiltered stores from the last loadStores call; _storeList holds the filtered view shown to
     * the user.
     */
    private var allStores: List<POSStore> = emptyList()

    val viewState: LiveData<RoleSelectorViewState>
        get() = _viewState

    val navigationEvent: LiveData<RoleSelectorNavigationEvent>
        get() = _navigationEvent

    var selectedRole by selectedRoleDelegate
    var detectingPOSState by detectingPOSStateDelegate

    val cashRegisterList: StateFlow<List<CashRegister>> = _cashRegisterList
    val storeList: StateFlow<List<POSStore>> = _storeList
    var selectedStore by selectedStoreDelegate
        private set
    var storeSearchQuery by storeSearchQueryDelegate
        private set

    /**
     * Emits the event and then resets to Idle inside the same main-thread coroutine. Observers see
     * the event once, and an observer that attaches later gets Idle, because LiveData hands its
     * latest value to new observers.
     */
    fun navigateToEvent(navigationEvent: RoleSelectorNavigationEvent) = viewModelScope.launch {
        _navigationEvent.value = navigationEvent
        _navigationEvent.value = RoleSelectorNavigationEvent.Idle
    }

    fun resetPosRole() {
        posConfigManager.setRole(POSRole.UNDEFINED)
    }

    fun selectRole(role: POSRole) {
        selectedRole = role
    }

    /**
     * Every change re-filters the full store list, so clearing the query brings back all stores.
     */
    fun onStoreSearchQueryChanged(query: String) {
        storeSearchQuery = query
        applyStoreFilter()
    }

    fun onStoreSelected(store: POSStore) {
        selectedStore = store
    }

    /**
     * A blank query, including one made only of spaces, shows every store. Otherwise names are
     * matched by case-insensitive substring, so "cen" keeps "Centro" and "CENTRAL".
     */
    private fun applyStoreFilter() {
        val query = storeSearchQuery
        _storeList.value = if (query.isBlank()) {
            allStores
        } else {
            allStores.filter { it.name.contains(query, ignoreCase = true) }
        }
    }

    /**
     * Blanks the button before work starts. SUPPORT skips store selection and registers with the
     * cloud. MAIN and SECONDARY save the role and load stores. Any other role goes straight to
     * discovery, whose results then fall into the default branches of searchSuccess and
     * searchError.
     */
    fun onAccept() {
        buttonText = ""
        tracking.logUser("pos_role", "${selectedRole.name}")
        if (selectedRole == POSRole.SUPPORT) {
            this.stepProgress = onboardingStepManager.getStepProgress(3)
            registerSupportDevice()
        } else if (selectedRole == POSRole.MAIN || selectedRole == POSRole.SECONDARY) {
            viewModelScope.launch {
                posConfigManager.setRole(selectedRole)
                stepProgress = onboardingStepManager.getStepProgress(3)
                loadStores()
            }
        } else {
            this.stepProgress = onboardingStepManager.getStepProgress(3)
            discovery()
            detectingPOSState = POSDetectingState.SEARCHING
            showHelpButton = false
        }
    }

    /**
     * With zero stores it shows the empty state with no button label, and the metric is tagged
     * singlestore. With one store, that store is selected and confirmed without user input. With
     * two or more, the picker opens with a configure button.
     */
    private fun loadStores() {
        allStores = getAvailableStoresUseCase()
        applyStoreFilter()
        val isMultiStore = allStores.size > 1
        logger.metric(
            OnboardingLogger.Method.LoadStores(allStores.size, isMultiStore),
            if (isMultiStore) "multistore" else "singlestore"
        )
        if (allStores.isEmpty()) {
            detectingPOSState = POSDetectingState.STORE_SELECTION_EMPTY
            buttonText = ""
        } else if (allStores.size == 1) {
            selectedStore = allStores.first()
            onStoreConfirmed()
        } else {
            detectingPOSState = POSDetectingState.STORE_SELECTION
            buttonText = resource.convertString(R.string.action_configure)
        }
    }

    /**
     * Does nothing if no store is selected. After the store is applied, MAIN starts discovery,
     * where any hit ends in FAILED_PRIMARY_POS, while other roles search for a main POS to connect
     * to.
     */
    private fun onStoreConfirmed() {
        val store = selectedStore ?: return
        viewModelScope.launch {
            selectStoreUseCase(store)
            this@RoleSelectorViewModel.stepProgress = onboardingStepManager.getStepProgress(4)
            if (selectedRole == POSRole.MAIN) {
                discovery()
                detectingPOSState = POSDetectingState.SEARCHING
                showHelpButton = false
            } else {
                discoveryForSecondary()
            }
        }
    }

    /**
     * Recomputed into a new state object on every read. In STORE_SELECTION a store must be picked
     * and the filtered list must be non-empty, so a query with no matches disables the button even
     * when a store is chosen. Every other state only needs a chosen role.
     */
    val enableButton
        get() = when (detectingPOSState) {
            POSDetectingState.STORE_SELECTION -> mutableStateOf(
                selectedStore != null && _storeList.value.isNotEmpty()
            )
            POSDetectingState.SELECT_POS_TYPE -> mutableStateOf(
                selectedRole != POSRole.UNDEFINED
            )
            else -> mutableStateOf(selectedRole != POSRole.UNDEFINED)
        }

    /**
     * Exit is hidden only while the store picker is shown.
     */
    val showExitButton get() = mutableStateOf(detectingPOSState != POSDetectingState.STORE_SELECTION)

    /**
     * Looks up the SUPPORT devices of the saved store; a failed lookup shows retry with
     * FAILED_SEARCHING. If this device is already listed, it only saves the role. Otherwise each
     * listed device is reset to UNDEFINED in turn before the role is saved. Both paths end on
     * initial sync, and a failed reset posts an Error without stopping the loop or the navigation.
     */
    private fun registerSupportDevice() = viewModelScope.launch {
        val getDevicesResult = authRepository.getDevices(
            storeId = posConfigManager.getStore().id,
            role = "SUPPORT"
        )

        if (getDevicesResult.isError) {
            buttonText = resource.convertString(R.string.action_retry)
            detectingPOSState = POSDetectingState.FAILED_SEARCHING
            _viewState.value =
                RoleSelectorViewState.Error(getDevicesResult.requireError.message)
        } else {
            if (getDevicesResult.requireResult.isNotEmpty() && getDevicesResult.requireResult.any { it.deviceId == deviceManager.getDeviceId() }) {
                posConfigManager.setRole(POSRole.SUPPORT)
                (navigateToEvent(RoleSelectorNavigationEvent.NavigateToInitialSync))
            } else {
                for (device: APIStoreDevice in getDevicesResult.requireResult) {
                    registerRole(device.deviceId, "UNDEFINED")
                }

                posConfigManager.setRole(POSRole.SUPPORT)
                (navigateToEvent(RoleSelectorNavigationEvent.NavigateToInitialSync))
            }
        }
    }

    /**
     * Methods for discovery
     */
    private fun discovery() {
        // Each call launches its own collector in viewModelScope, which runs until the flow
        // completes or the ViewModel is cleared. Success results go to searchSuccess, Error
        // results go to searchError, and any other result is ignored.
        viewModelScope.launch {
            discoveryManager.discoveryFlow().collect { address ->
                if (address is NsdResult.Success) {
                    searchSuccess(address.data.host, address.data.port)
                } else if (address is NsdResult.Error) {
                    searchError()
                }
            }
        }
    }

    /**
     * Collects the same way as discovery, but sets SEARCHING and hides help before collecting
     * starts.
     */
    private fun discoveryForSecondary() {
        detectingPOSState = POSDetectingState.SEARCHING
        showHelpButton = false
        viewModelScope.launch {
            discoveryManager.discoveryFlow().collect {
                if (it is NsdResult.Success) {
                    searchSuccess(it.data.host, it.data.port)
                } else if (it is NsdResult.Error) {
                    searchError()
                }
            }
        }
    }

    /**
     * Saves the chosen register, reports whether it is the main one, and moves to
     * SUCCESS_CONFIGURATION, so the next tap runs setPosSelected.
     */
    fun onCashRegisterSelected(cashRegister: CashRegister) = viewModelScope.launch {
        sendAnalytics("cash_register_assigned", mapOf("is_main" to cashRegister.isMain))
        posConfigManager.setCashRegisterId(cashRegister.id)
        this@RoleSelectorViewModel.stepProgress = onboardingStepManager.getStepProgress(6)
        detectingPOSState = POSDetectingState.SUCCESS_CONFIGURATION
        buttonText = resource.convertString(R.string.action_finalize)
    }

    /**
     * On failure it hides the progress bar and sets FAILED_CASHIER_SELECTION, which onClickNext
     * maps back to this method as a retry.
     */
    internal fun fetchCashiers() = viewModelScope.launch {
        val cashRegistersResult = multiCashierRepository.posGetCashRegisters()

        if (cashRegistersResult.isError) {
            logger.e(
                OnboardingLogger.Method.GetCashRegisters(posConfigManager.getCashRegisterId()),
                cashRegistersResult.requireError.message
            )
            showProgressBar = false
            buttonText = resource.convertString(R.string.action_retry)
            detectingPOSState = POSDetectingState.FAILED_CASHIER_SELECTION
        } else {
            // Deleted registers are dropped; the main register comes first, then the rest by
            // ascending sortPosition. Example: main at 5, non-main at 1 and a deleted non-main at
            // 0 give main(5), then non-main(1).
            _cashRegisterList.value = cashRegistersResult.requireResult.filter { !it.isDeleted }
                .sortedWith(compareByDescending<CashRegister> { it.isMain }.thenBy { it.sortPosition })
            showProgressBar = true
            this@RoleSelectorViewModel.stepProgress = onboardingStepManager.getStepProgress(5)
            detectingPOSState = POSDetectingState.CASHIER_SELECTION
        }
    }

    private suspend fun registerRole(
        deviceId: String,
        role: String,
        event: RoleSelectorNavigationEvent? = null
    ) {
        // Shows SEARCHING while the cloud registers deviceId under the given role for the saved
        // store. A failure posts an Error using the default message formatted with the error code.
        // Success navigates only when an event is passed, so callers that reset other devices stay
        // on this screen.
        detectingPOSState = POSDetectingState.SEARCHING
        val storeId = posConfigManager.getStore().id
        val regDeviceResult = authRepository.registerDevice(
            storeId = storeId,
            role = role,
            deviceId = deviceId
        )

        if (regDeviceResult.isError) {
            _viewState.postValue(
                RoleSelectorViewState.Error(
                    resource.convertString(
                        R.string.error_default, regDeviceResult.requireError.code
                    )
                )
            )
        } else
            event?.let {
                navigateToEvent(it)
            }
    }

    /**
     * DiscoveryListener overrides
     */
    override fun onSuccess(address: String, port: Int) {
        // Listener callbacks go to the same handlers as the discovery flows.
        searchSuccess(address, port)
    }

    override fun onError(errorCode: Int) {
        searchError()
    }

    private fun configureApiAddress() {
        val host = mainHost ?: "127.0.0.1"
        val port = mainPort ?: 8443
        ApiManager.setAddress(host, port)
    }

    internal fun searchError() {
        // Help is shown by default. For MAIN, a failed search hides help and moves on to the cloud
        // check in validatePrimaryPOS. SUPPORT falls back to cloud registration. SECONDARY and any
        // other role show retry with FAILED_SEARCHING.
        showHelpButton = true
        when (selectedRole) {
            POSRole.MAIN -> {
                showHelpButton = false
                validatePrimaryPOS()
            }

            POSRole.SECONDARY -> {
                showProgressBar = false
                buttonText = resource.convertString(R.string.action_retry)
                detectingPOSState = POSDetectingState.FAILED_SEARCHING
            }

            POSRole.SUPPORT -> registerSupportDevice()

            else -> {
                showProgressBar = false
                buttonText = resource.convertString(R.string.action_retry)
                detectingPOSState = POSDetectingState.FAILED_SEARCHING
            }
        }
    }

    internal fun searchSuccess(host: String, port: Int) {
        // For MAIN, any discovered host ends at FAILED_PRIMARY_POS with help shown and no button
        // label. For SECONDARY, the host is kept only if validatePosVersion passes. Other roles
        // ignore the result.
        when (selectedRole) {
            POSRole.MAIN -> {
                detectingPOSState = POSDetectingState.FAILED_PRIMARY_POS
                this.buttonText = ""
                showHelpButton = true
            }

            POSRole.SECONDARY -> {
                viewModelScope.launch {
                    if (validatePosVersion()) {
                        this@RoleSelectorViewModel.mainHost = host
                        this@RoleSelectorViewModel.mainPort = port
                        showHelpButton = false
                        showProgressBar = true
                        detectingPOSState = POSDetectingState.SUCCESS_SEARCHING
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Methods for sync
     */
    internal suspend fun setPosSelected() {
        // Saves the role and marks INITIAL_SYNC before registering, so the step is recorded even
        // if registration fails. A MAIN device already in the cloud (avoidRegister) reruns
        // validatePrimaryPOS with the navigation event instead of registering again. registerRole
        // is awaited, but validatePrimaryPOS only launches, so updateLogsConfig may run before
        // that check finishes.
        posConfigManager.setRole(selectedRole)

        when (selectedRole) {
            POSRole.MAIN -> {
                posConfigManager.setCurrentOnboardingStep(OnboardingStep.INITIAL_SYNC)
                if (avoidRegister)
                    validatePrimaryPOS(RoleSelectorNavigationEvent.NavigateToInitialSync)
                else
                    registerRole(
                        deviceManager.getDeviceId(),
                        "MAIN",
                        RoleSelectorNavigationEvent.NavigateToInitialSync
                    )
            }

            POSRole.SECONDARY -> {
                posConfigManager.setCurrentOnboardingStep(OnboardingStep.INITIAL_SYNC)
                registerRole(
                    deviceManager.getDeviceId(),
                    "SECONDARY",
                    RoleSelectorNavigationEvent.NavigateToInitialSync
                )
            }

            else -> {}
        }

        updateLogsConfig()
    }

    private fun updateLogsConfig() {
        // Pushes the saved store, role, POS name and device id to logging and analytics. The role
        // is read after setPosSelected has saved it.
        loggerManager.updateUserInfo(
            posConfigManager.getStore().id,
            posConfigManager.getStore().name,
            posConfigManager.getRole().name,
            posConfigManager.getPOSName(),
            deviceManager.getDeviceId(),
        )
        tracking.updateGlobalAttributes(
            storeId = posConfigManager.getStore().id,
            storeName = posConfigManager.getStore().name,
            role = posConfigManager.getRole().name,
            posName = posConfigManager.getPOSName(),
        )
    }

    internal fun setConfirmNetworkSelection() {
        // Applies the main host before the network confirmation state is shown.
        configureApiAddress()
        showHelpButton = false
        this.buttonText = ""
        this.stepProgress = onboardingStepManager.getStepProgress(4)
        detectingPOSState = POSDetectingState.CONFIRM_NETWORK_SELECTION
    }

    /**
     * MAIN reaches this from network confirmation and skips cashier selection; the next tap in
     * SUCCESS_CONFIGURATION runs setPosSelected.
     */
    internal fun setSuccessConfiguration() {
        showHelpButton = false
        this.buttonText = resource.convertString(R.string.action_select_cash)
        this.stepProgress = onboardingStepManager.getStepProgress(5)
        detectingPOSState = POSDetectingState.SUCCESS_CONFIGURATION
    }

    /**
     * Resets each MAIN device kept in deviceList to UNDEFINED in turn, then moves to
     * SUCCESS_SEARCHING so the next tap confirms the network.
     */
    internal fun unregisterMainPOS() = viewModelScope.launch {
        buttonText = ""
        for (device: APIStoreDevice in deviceList) {
            registerRole(device.deviceId, "UNDEFINED")
        }

        detectingPOSState = POSDetectingState.SUCCESS_SEARCHING
    }

    fun clearMainNetworkSettings() = viewModelScope.launch {
        posConfigManager.saveMainNetworkSettings(null)
    }

    /**
     * onClickNext treats this state the same as CONFIRM_NETWORK_SELECTION.
     */
    fun setPermissionDeniedPOSState() {
        detectingPOSState =
            POSDetectingState.LOCATION_PERMISSION_DENIED
        this.buttonText = ""
    }

    fun showExitDialog() {
        // The title and confirm label are resolved to strings here, while the description is
        // passed as a resource id.
        navigateToEvent(
            RoleSelectorNavigationEvent.NavigateToDialogConfirm(
                title = resource.convertString(R.string.exit_confirmation),
                description = R.string.exit_confirmation_message,
                resource.convertString(R.string.action_exit),
                REQ_CODE_EXIT_ONBOARDING
            )
        )
    }

    /**
     * Returns true only when the main POS info loads, reports a main role, and has a posVersion of
     * exactly 50024600. A load error shows retry. A wrong role is logged and sets FAILED_POS_ROLE.
     * A lower version such as 50024599 gives FAILED_VERSION_LOWER, and a higher one gives
     * FAILED_VERSION_HIGHER.
     */
    private suspend fun validatePosVersion(): Boolean {
        val posInfoResult = posInfoRepository.getMainPosInfo()
        if (posInfoResult.isError) {
            showProgressBar = false
            buttonText = resource.convertString(R.string.action_retry)
            detectingPOSState = POSDetectingState.FAILED_SEARCHING

            return false
        } else if (!posInfoResult.requireResult.role.isMain()) {
            logger.e(
                OnboardingLogger.Method.ValidatePosType(posInfoResult.requireResult.role.name),
                MAIN_POS_HAS_WRONG_ROLE
            )
            showProgressBar = false
            detectingPOSState = POSDetectingState.FAILED_POS_ROLE
            buttonText = ""
            return false
        }

        if (posInfoResult.requireResult.posVersion == 50024600) {
            return true
        } else {
            showProgressBar = false

            if (posInfoResult.requireResult.posVersion < 50024600) {
                detectingPOSState = POSDetectingState.FAILED_VERSION_LOWER
            }

            if (posInfoResult.requireResult.posVersion > 50024600) {
                detectingPOSState = POSDetectingState.FAILED_VERSION_HIGHER
            }

            buttonText = ""
            return false
        }
    }


    /**
     * A non-empty cloud MAIN list that does not include this device is a conflict: the list is
     * kept and the other-POS action is offered. Otherwise it records in avoidRegister whether this
     * device is listed, then navigates to event or shows SUCCESS_SEARCHING. Example: [A, B] on
     * device C is a conflict, [C] sets avoidRegister true, and [] sets it false.
     */
    private fun validatePrimaryPOS(event: RoleSelectorNavigationEvent? = null) =
        viewModelScope.launch {
            detectingPOSState = POSDetectingState.SEARCHING

            val getDevicesResult = authRepository.getDevices(
                storeId = posConfigManager.getStore().id,
                role = "MAIN"
            )

            if (getDevicesResult.isError) {
                buttonText = resource.convertString(R.string.action_retry)
                detectingPOSState = POSDetectingState.FAILED_SEARCHING
                _viewState.value =
                    RoleSelectorViewState.Error(getDevicesResult.requireError.message)
            } else {
                if (getDevicesResult.requireResult.isNotEmpty() && getDevicesResult.requireResult.none { it.deviceId == deviceManager.getDeviceId() }) {
                    buttonText = resource.convertString(R.string.action_other_pos)
                    deviceList = getDevicesResult.requireResult
                    detectingPOSState = POSDetectingState.FAILED_CLOUD_PRIMARY_POS
                } else {
                    avoidRegister = getDevicesResult.requireResult.isNotEmpty()
                    if (event != null) {
                        navigateToEvent(event)
                    } else {
                        showProgressBar = true
                        this@RoleSelectorViewModel.stepProgress = onboardingStepManager.getStepProgress(4)
                        detectingPOSState = POSDetectingState.SUCCESS_SEARCHING
                    }
                }
            }
        }

    /**
     * From FAILED_SEARCHING, a retry redoes store confirmation for MAIN and SECONDARY and onAccept
     * for other roles. After network confirmation or a denied permission, MAIN goes to
     * configuration and other roles load cashiers. States not listed here, such as SEARCHING or
     * the version failures, ignore the tap.
     */
    fun onClickNext() = viewModelScope.launch {
        withIOContext {
            when (detectingPOSState) {
                POSDetectingState.SELECT_POS_TYPE -> onAccept()
                POSDetectingState.STORE_SELECTION -> onStoreConfirmed()
                POSDetectingState.SUCCESS_SEARCHING -> setConfirmNetworkSelection()
                POSDetectingState.FAILED_SEARCHING -> {
                    if (selectedRole == POSRole.MAIN || selectedRole == POSRole.SECONDARY) {
                        onStoreConfirmed()
                    } else {
                        onAccept()
                    }
                }

                POSDetectingState.FAILED_CLOUD_PRIMARY_POS -> unregisterMainPOS()
                POSDetectingState.CONFIRM_NETWORK_SELECTION, POSDetectingState.LOCATION_PERMISSION_DENIED -> {
                    if (selectedRole.isMain())
                        setSuccessConfiguration()
                    else
                        fetchCashiers()
                }

                POSDetectingState.SUCCESS_CONFIGURATION -> {
                    buttonText = ""
                    showHelpButton = false
                    setPosSelected()
                }

                POSDetectingState.FAILED_CASHIER_SELECTION -> fetchCashiers()
                else -> {}
            }
        }
    }

    /**
     * Wraps the attributes in an AnalyticsJsonBuilder before passing them to
     * tracking.logProperties.
     */
    private fun sendAnalytics(event: String, customAttributes: Map<String, Any> = emptyMap()) {
        val builder = AnalyticsJsonBuilder().put(customAttributes)
        tracking.logProperties(event, builder)
    }

}
