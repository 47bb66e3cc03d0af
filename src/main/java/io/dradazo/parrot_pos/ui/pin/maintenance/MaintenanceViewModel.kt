/*
 * Decides whether to offer database maintenance and holds the dialog state that drives it.
 * shouldPerformMaintenance runs on the IO context and asks MaintenanceManager only when this
 * register is the main one, the feature flag is enabled and the multi-cashier migration is done; a
 * VISIBLE result opens the dialog. Accepting calls performMaintenance, which resets the shared
 * cleanup progress and publishes a PerformMaintenanceWorker event on navigationEvent. The
 * collector of that event should call onNavigationComplete to return to Idle. The outcome is
 * reported through onFinish or onError, and closeDialog clears every flag.
 */
package io.dradazo.parrot_pos.ui.pin.maintenance

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.datasource.local.MigrationDataSource
import io.dradazo.parrot_pos.managers.MaintenanceManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosMaintenance

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class MaintenanceViewModel @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val maintenanceManager: MaintenanceManager,
    private val migrationDataSource: MigrationDataSource,
    private val featureConfig: FeatureConfig,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(dispatcher) {
    private var zero = 0
    private val plus = 1
    private val tries = 3

    //region===================================States======================================
    private val _navigationEvent =
        MutableStateFlow<MaintenanceNavigationEvent>(MaintenanceNavigationEvent.Idle)
    val navigationEvent: StateFlow<MaintenanceNavigationEvent> = _navigationEvent

    /**
     * Same flow as the manager's, so progress written there shows up here; performMaintenance
     * resets it to 0 before each run.
     */
    val cleanupProgress: StateFlow<Float> = maintenanceManager.cleanupProgress

    /**
     * Compose-observable flags for the dialog; onFinish, onError and closeDialog each set the
     * three result flags together so only one of success, showError or showLoading is true at a
     * time.
     */
    var showMaintenanceDialog by mutableStateOf(false)

    var success by mutableStateOf(false)

    var showError by mutableStateOf(false)

    var showLoading by mutableStateOf(false)
    //endregion==========================================================================

    val showDeterminateProgress: Boolean
        get() = featureConfig.posFeatureFlag.ffDatabaseMaintenance.useOptimizedStrategy

    /**
     * StateFlow drops a value equal to the current one; PerformMaintenanceWorker has no equals, so
     * every new instance is emitted, while setting Idle when already Idle emits nothing.
     */
    fun navigateToEvent(navigateEvent: MaintenanceNavigationEvent) {
        _navigationEvent.value = navigateEvent
    }

    /**
     * StateFlow replays its current value to new collectors, so leaving the worker event in place
     * would start the work again on re-collection.
     */
    fun onNavigationComplete() {
        _navigationEvent.value = MaintenanceNavigationEvent.Idle
    }

    /**
     * Unlike closeDialog, this also records the skip and reports maintenance as failed to the
     * manager.
     */
    fun onDismissDialog() {
        tracking.logEvent("optimization_omitted")
        showMaintenanceDialog = false
        maintenanceManager.updateMaintenanceFail()
    }

    fun onError() {
        Timber.tag("DBClean").i("MaintenanceViewModel -> onError ")
        showLoading = false
        success = false
        showError = true
    }

    fun onFinish() {
        Timber.tag("DBClean").i("MaintenanceViewModel -> onFinish ")
        // Only success clears the stored force-show setting; after onError it keeps its previous
        // value.
        posConfigManager.saveForceShowMaintenanceDialog(false)
        showLoading = false
        showError = false
        success = true
    }

    fun closeDialog() {
        showMaintenanceDialog = false
        showLoading = false
        success = false
        showError = false
    }

    /**
     * Only a call with showLoader = true counts as a user acceptance in analytics.
     */
    fun performMaintenance(showLoader: Boolean = false) {
        if (showLoader) {
            tracking.logEvent("optimization_accepted")
        }
        showLoading = showLoader
        success = false
        maintenanceManager.updateCleanupProgress(0f)
        navigateToEvent(MaintenanceNavigationEvent.PerformMaintenanceWorker(showLoader))
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the check.
     */
    fun shouldPerformMaintenance(): Job = viewModelScope.launch {
        withIOContext {
            val killSwitchEnabled = featureConfig.posFeatureFlag.ffDatabaseMaintenance.isEnabled
            val migrated = migrationDataSource.isMultiCashierMigrated()
            val isMain = posConfigManager.role.isMain()

            // Example: main role, flag on, not migrated gives reason "multiCashierNotMigrated";
            // when the flag is off the reason is "killSwitchDisabled" even if migration is also
            // missing. Non-main roles exit without logging.
            if (!isMain || !killSwitchEnabled || !migrated) {
                if (isMain) {
                    val reason = if (!killSwitchEnabled) "killSwitchDisabled" else "multiCashierNotMigrated"
                    loggerManager.parrotInfo(
                        "DataBaseMaintenance",
                        "finish_maintenance",
                        "disabled",
                        mapOf("reason" to reason),
                    )
                }
                return@withIOContext
            }

            val maintenanceResult = maintenanceManager.validateMaintenance()
            // Any result other than VISIBLE leaves the dialog hidden.
            if (maintenanceResult == PosMaintenance.VISIBLE) {
                showMaintenanceDialog = true
                tracking.logEvent("show_maintenance_dialog")
            }
        }
    }
}
