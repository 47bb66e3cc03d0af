/*
 * Backs the main POS screen. initFlow builds the tab list from the menu plus whichever view
 * permissions are granted, publishes it through mainTabSections and viewState, then starts
 * tracking unseen orders and sync status. Unseen orders are recounted either on each auto-refresh
 * event for the order channel or by a fixed-interval poll, and a new count is published only when
 * it changes. Register actions go through the base class's authorization request and come back via
 * onAuthorized, which emits a dialog state. Other entry points refresh the time-clock icon, unlock
 * orders and report logout to analytics.
 */
package io.dradazo.parrot_pos.ui.main_pos

import android.os.Parcelable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.authorization.VerifyPermissionsResult
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.domain.fingerprint.RegisterAction
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository
import io.dradazo.parrot_pos.domain.sync.LocalChannel
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Coroutines here run in viewModelScope, so the polling loop and flow collectors are cancelled
 * when the ViewModel is cleared.
 */
@HiltViewModel
class MainPOSViewModel @Inject constructor(
    val posConfigManager: POSConfigManager,
    private val orderPOSRepository: OrderPOSRepository,
    private val syncRepository: SyncRepository,
    private val timeClockRepository: TimeClockRepository,
    val featureConfig: FeatureConfig,
    val syncManager: SyncManager,
    private val autoRefreshRepository: AutoRefreshRepository,
    private var tracking: AnalyticsManager,
    private val loggerManager: LoggerManager
) : BaseAuthorizationViewModel(), LifecycleObserver {

    companion object {
        /**
         * Polling interval in milliseconds, giving about twelve unseen-order queries per minute
         * when auto-refresh is off.
         */
        private const val UNSEEN_ORDERS_TIME: Long = 5_000
        /**
         * Request code passed to requestUserAuthorization; onAuthorized acts only on results
         * carrying this code.
         */
        private const val REQUEST_USER_AUTHORIZATION = 901
    }

    private val _viewState = MutableLiveData<MainPOSState>()
    val viewState: LiveData<MainPOSState> get() = _viewState

    /**
     * The same list instance is published through _mainTabSections, so later changes to sections
     * also show up in the published value.
     */
    private var sections = ArrayList<MainTabSection>()
    private val _mainTabSections = MutableLiveData<ArrayList<MainTabSection>>()
    val mainTabSections: LiveData<ArrayList<MainTabSection>> get() = _mainTabSections
    private val _unseenOrdersCount = MutableLiveData(0)
    val unseenOrdersCount: LiveData<Int> get() = _unseenOrdersCount
    private val _openTab = MutableLiveData<TabSection?>(null)
    val openTab: LiveData<TabSection?> get() = _openTab
    /**
     * Recomputed on every read, so it follows changes in the sync flag or the role.
     */
    val showSyncButton: Boolean
        get() = syncManager.isNewSyncEnabled && posConfigManager.role == POSRole.MAIN
    val statusBarColor: Int
        get() = if (posConfigManager.testMode) R.color.status_bar_main_test else R.color.status_bar_main_live
    private val _syncStatus = MutableStateFlow(true)
    val syncStatus: StateFlow<Boolean> get() = _syncStatus
    /**
     * Exposes the config manager's LiveData directly rather than a copy.
     */
    val licenseDaysLeft: LiveData<Long> = posConfigManager.licenseDaysLeft
    private val _isOrderLockedFailed = MutableStateFlow(false)
    val isOrderLockedFailed: StateFlow<Boolean> get() = _isOrderLockedFailed
    /**
     * Read once at construction, so later changes to the registered flag are not reflected here.
     */
    val isRegistered: Boolean = posConfigManager.registered
    var enableTimeClock = false
    /**
     * Starts as null so that the first successful count, even 0, is always published.
     */
    private var lastUnseenCount: Int? = null
    /**
     * Tracks the tab-building coroutine so that repeated initFlow calls do not start a second
     * build.
     */
    private var initJob: Job? = null

    var orderTypeName: OrderTypeName? = null

    /**
     * Resets the list so a rebuild cannot duplicate tabs; the menu tab is always first.
     */
    private fun addMenuSection() {
        sections.clear()
        sections.add(MainTabSection(R.string.menu_title, TabSection.MENU))
    }

    private fun notifyMainTabSections() {
        _mainTabSections.value = sections
        // setValue on LiveData is synchronous, so the value read back here is the list just set.
        _viewState.value = mainTabSections.value?.let { MainPOSState.LoadMainTabSections(it) }
    }

    /**
     * Posts the state from a new coroutine on viewModelScope, so callers inside withIOContext
     * blocks do not set LiveData directly.
     */
    private fun onViewState(state: MainPOSState) = viewModelScope.launch {
        _viewState.value = state
    }

    private fun startUnseenOrders() {
        Timber.tag("LocalSync").i("MainPosViewModel -> startUnseenOrders")
        if (autoRefreshRepository.isAutoRefreshEnabled()) {
            subscribeAutoRefresh()
        } else {
            // Without auto-refresh the count is kept current by the fixed-interval poll.
            startUnseenOrdersThread()
        }
    }

    private fun startUnseenOrdersThread() {
        Timber.tag("LocalSync").i("MainPosViewModel -> startUnseenOrdersThread")
        viewModelScope.launch {
            withIOContext {
                // Polls the unseen orders count while the launching scope is active
                while (isActive) {
                    // updateUnseenOrdersCount launches its own coroutine, so the loop does not
                    // wait for the query to finish before delaying.
                    updateUnseenOrdersCount()
                    delay(UNSEEN_ORDERS_TIME)
                }
            }
        }
    }

    private fun subscribeAutoRefresh() {
        Timber.tag("LocalSync").i("MainPosViewModel -> subscribeAutoRefresh")
        viewModelScope.launch {
            // If addObserver returns null, nothing is collected and the count is never updated
            // through this path.
            autoRefreshRepository.addObserver(LocalChannel.ORDER)?.collect {
                Timber.tag("LocalSync").i("MainPosViewModel -> collect: $it")
                // The emitted value is only logged; each emission triggers a full recount.
                updateUnseenOrdersCount()
            }
        }
    }

    private suspend fun verifyMainTabSections() {
        authorizationInteractor.verifyPermissions(
            arrayListOf(
                Permission.CAN_VIEW_AREA_TABLES,
                Permission.CAN_VIEW_ORDERS,
                Permission.CAN_VIEW_SETTINGS,
                Permission.CAN_VIEW_CASH_FLOW
            )
        ) {
            // Any result other than PermissionAuthorized adds no tabs, leaving only the menu tab.
            if (it is VerifyPermissionsResult.PermissionAuthorized) {
                // Tabs are appended in the order the permission list returns them; permissions
                // outside the four requested are ignored.
                it.permissionList.forEach { itPermission ->
                    when (itPermission) {
                        Permission.CAN_VIEW_AREA_TABLES ->
                            sections.add(MainTabSection(R.string.area_table, TabSection.AREA_TABLE))
                        Permission.CAN_VIEW_ORDERS ->
                            sections.add(MainTabSection(R.string.orders, TabSection.ORDER_SEARCH))
                        Permission.CAN_VIEW_SETTINGS ->
                            sections.add(MainTabSection(R.string.settings, TabSection.SETTINGS_MENU))
                        Permission.CAN_VIEW_CASH_FLOW ->
                            sections.add(MainTabSection(R.string.cashier, TabSection.CASHIER))
                        else -> {}
                    }
                }
            }
        }
    }

    private suspend fun verifyRegisterPermission() {
        authorizationInteractor.verifyPermissions(
            arrayListOf(
                Permission.FORCE_CHECK_OUT_ALL_USERS
            )
        ) {
            // True only when authorization succeeded and the list actually includes the
            // force-checkout permission; otherwise false.
            _viewState.value = MainPOSState.UserMenuCheckOut(
                it is VerifyPermissionsResult.PermissionAuthorized &&
                        it.permissionList.contains(Permission.FORCE_CHECK_OUT_ALL_USERS)
            )
        }
    }

    private suspend fun verifyRegisterStatus() {
        timeClockRepository.posEnableTimeClock().also {
            // On error, enableTimeClock keeps its previous value (false at first) and no
            // visibility state is emitted.
            if (it.isError.not()) {
                enableTimeClock = it.requireResult
                onViewState(MainPOSState.UpdateUserStatusVisibility(enableTimeClock))
            }
        }
    }

    private suspend fun verifySyncStatus() {
        Timber.tag("LocalSync").i("MainPosViewModel -> verifySyncStatus")
        withIOContext {
            // Only the MAIN role tracks sync status; other roles keep the initial true.
            if (posConfigManager.role == POSRole.MAIN) {
                syncRepository.getSyncStatusList().collect {
                    // An empty status list yields true, because all() holds vacuously when there
                    // are no elements.
                    _syncStatus.value = it.all { status -> status.isSuccess() }
                }
            }
        }
    }

    fun initFlow() {
        Timber.tag("LocalSync").i("MainPosViewModel -> initFlow")
        // Once tabs exist, the existing list is re-emitted without checking permissions again.
        if (mainTabSections.value.isNullOrEmpty().not()) {
            notifyMainTabSections()
            return
        }
        // A build already in progress will publish the list when it completes.
        if (initJob?.isActive == true) return
        initJob = viewModelScope.launch {
            addMenuSection()
            verifyRegisterStatus()
            verifyMainTabSections()
            verifyRegisterPermission()
            // Publishes only after the permission checks have had a chance to append tabs to
            // sections.
            notifyMainTabSections()
            startUnseenOrders()
            // Kept last because collect suspends for as long as the status flow keeps emitting.
            verifySyncStatus()
        }
    }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        when (requestCode) {
            REQUEST_USER_AUTHORIZATION -> {
                (target as? RegisterAction)?.let {
                    _viewState.value = MainPOSState.ShowRegisterDialog(it.name)
                }
            }
        }
    }

    fun openTab(tabSection: TabSection) {
        // Requests for tabs the user was not granted, such as CASHIER without CAN_VIEW_CASH_FLOW,
        // are dropped.
        sections.find { it.tabSection == tabSection } ?: return

        _openTab.value = tabSection
    }

    fun refreshUserRegisterStatus() = viewModelScope.launch {
        withIOContext {
            timeClockRepository.posLastRecord().also {
                if (it.isError.not()) {
                    // The icon reflects whether the last time-clock record was a check-in; errors
                    // leave the icon unchanged.
                    onViewState(MainPOSState.UpdateUserStatusIcon(it.requireResult.isCheckIn))
                }
            }
        }
    }

    fun requestRegisterPermission(action: RegisterAction) {
        viewModelScope.launch {
            requestUserAuthorization(REQUEST_USER_AUTHORIZATION, action)
        }
    }

    fun tabOpened() {
        // Clears the pending request after the view handles it, so observers re-attaching to the
        // LiveData do not reopen the tab.
        _openTab.value = null
    }

    fun unlockOrders() = viewModelScope.launch {
        Timber.tag("LockOrder").i("MainPosViewModel -> unlockOrders")
        // Clears any earlier failure before the call, so observers see false while the unlock is
        // in flight.
        _isOrderLockedFailed.value = false
        val result = orderPOSRepository.posUnlockOrders()
        if (result.isError.not()) {
            _isOrderLockedFailed.value = false
        } else {
            Timber.tag("LockOrder").e("MainPosViewModel -> unlockOrders: ${result.error}")
            loggerManager.parrotError(
                "lockOrders",
                "unlockOrder",
                "ERROR",
                mapOf(
                    "message_error" to result.requireError.message,
                    "source" to MainPOSViewModel::class.simpleName
                )
            )
            // Only this branch sets the flag to true, after the error has been logged.
            _isOrderLockedFailed.value = true
        }
    }

    fun logout() {
        tracking.logEvent("user_logout")
        // Resets the analytics identity after the logout event, so later events are not tied to
        // this user.
        tracking.resetIdentify()
    }

    fun updateUnseenOrdersCount() {
        Timber.tag("LocalSync").i("MainPOSViewModel -> updateUnseenOrdersCount")
        viewModelScope.launch {
            orderPOSRepository.posCountUnseenOrders().also {
                // Failed queries are skipped without changing the published count.
                if (it.isError) {
                    return@launch
                }
                it.result.let { count ->
                    if (count != lastUnseenCount) {
                        lastUnseenCount = count
                        _unseenOrdersCount.value = count
                    }
                }
            }
        }
    }
}
