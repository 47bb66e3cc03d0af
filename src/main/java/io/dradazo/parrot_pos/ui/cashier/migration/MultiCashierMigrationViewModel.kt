/*
 * Runs the multi-cashier migration screen. onMigrate moves the exposed state from Idle through
 * Loading to Success or Error, depending on the repository result, and reports each outcome to
 * analytics and the logger. onStartMigration and onMigrationSuccess only send tracking.
 * onViewState is the only writer of the private state flow, and outside callers can also set the
 * state through it.
 */
package io.dradazo.parrot_pos.ui.cashier.migration

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel to handle the multi-cashier migration flow.
 */
@HiltViewModel
class MultiCashierMigrationViewModel @Inject constructor(
    private val multiCashierRepository: MultiCashierRepository,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager
) : BaseViewModel(){

    private val _viewState = MutableStateFlow<MultiCashierMigrationViewState>(MultiCashierMigrationViewState.Idle)
    val viewState : StateFlow<MultiCashierMigrationViewState> = _viewState

    /**
     * Computed once when the ViewModel is created, so a later role change in the config manager is
     * not seen here.
     */
    val isMainPos : Boolean = posConfigManager.role.isMain()

    private fun sendAnalytics(event: String, customAttributes: Map<String, Any> = emptyMap()) {
        val builder = AnalyticsJsonBuilder().put(customAttributes)
        tracking.logProperties(event, builder)
    }

    private fun sendLog(method: String, errorMessage: String? = null) {
        val map = mutableMapOf<String, String>()
        if (errorMessage != null) {
            map["message_error"] = errorMessage
        }
        // A failure goes to the error log with only the message and returns early; the map is used
        // only on the success path, where it stays empty.
        if (errorMessage != null) {
            loggerManager.parrotError("multiCashier", method, "ERROR", mapOf("message_error" to errorMessage))
            return
        }
        loggerManager.parrotInfo("multiCashier", method, "SUCCESS", map)
    }

    /**
     * Triggers the migration to the multi-cashier system.
     */
    fun onMigrate(): Job = viewModelScope.launch {
        // Loading is set before the suspending repository call so observers can show progress
        // while it runs.
        onViewState(MultiCashierMigrationViewState.Loading)

        val result = multiCashierRepository.posMigrateToMultiCashier()

        // Reporting happens before the state becomes Error, so an observer that reacts to Error
        // sees the failure already tracked and logged.
        if(result.isError) {
            sendAnalytics("cashier_migration_finished", mapOf("status" to "failed"))
            sendLog( "multiCashierMigration", errorMessage = result.requireError.message)
            onViewState(MultiCashierMigrationViewState.Error)
            return@launch
        }

        sendAnalytics("cashier_migration_finished", mapOf("status" to "success"))
        sendLog("multiCashierMigration")
        onViewState(MultiCashierMigrationViewState.Success)
    }

    /**
     * Tracks and logs that the cashier help was viewed.
     */
    fun onMigrationSuccess() {
        sendAnalytics("helper_viewed", mapOf("section" to "cashier"))
        sendLog("showHelp")
    }

    /**
     * Tracks the start of the migration.
     */
    fun onStartMigration() {
        sendAnalytics("cashier_migration_started")
    }

    /**
     * Updates the current view state.
     */
    fun onViewState(viewState: MultiCashierMigrationViewState) {
        _viewState.value = viewState
    }
}
