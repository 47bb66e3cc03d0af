/*
 * Backs the canceled-license screen. On creation it logs a suspension event and asks the license
 * repository for the store's status, then stores the returned days left and cutoff in the POS
 * config. The state flow tracks whether a check is running, whether it is the first check and
 * whether the license came back. One-shot events report failures, but only for retries after the
 * first check, and analytics and the parrot logger record each outcome.
 */
package io.dradazo.parrot_pos.ui.license

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.common.ext.fullDateFormat
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.repositories.LicenseRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.parrot_api.entities.APILicense
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LicenseCanceledViewModel @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val licenseRepository: LicenseRepository,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager,
    private val dateManager: DateManager
) : BaseViewModel() {

    // -------------------------------------------------------------------------
    // Estado
    // -------------------------------------------------------------------------

    private val _state = MutableStateFlow(LicenseCanceledState())
    /**
     * Read-only view of the state; only this view model changes it, always through update with
     * copy, so writes from the observer and from checks merge.
     */
    val state: StateFlow<LicenseCanceledState> = _state.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and while a
     * collector is attached, emit suspends the check coroutine until it is delivered.
     */
    private val _events = MutableSharedFlow<LicenseCanceledEvents>()
    val events: SharedFlow<LicenseCanceledEvents> = _events.asSharedFlow()

    // -------------------------------------------------------------------------
    // Ciclo de vida
    // -------------------------------------------------------------------------

    init {
        // The observer is launched first and the initial check second; both run in viewModelScope
        // and stop when the view model is cleared.
        observeLicenseDaysLeft()
        onScreenStarted()
    }

    // -------------------------------------------------------------------------
    // Observadores
    // -------------------------------------------------------------------------

    /**
     * Observa cambios en licenseDaysLeft; cuando el valor es positivo marca
     * isCanceled en el estado. Los errores del flujo solo se registran.
     */
    private fun observeLicenseDaysLeft() {
        // Any value above zero sets isReactivated, while zero or below leaves the state untouched,
        // so the flag never returns to false.
        posConfigManager.licenseDaysLeft
            .asFlow()
            .onEach { daysLeft ->
                if (daysLeft > 0L) _state.update { it.copy(isReactivated = true) }
            }
            .catch {
                // The exception is swallowed, so observation ends after the first error without
                // crashing.
                Timber.e("Error getting license days left")
            }
            .launchIn(viewModelScope)
    }

    // -------------------------------------------------------------------------
    // Acciones del ViewModel
    // -------------------------------------------------------------------------

    fun checkLicenseStatus() {
        // Each call starts its own coroutine, so repeated retries can run checks that overlap.
        viewModelScope.launch {
            tracking.logEvent("license_payment_retried")

            _state.update {
                it.copy(
                    viewState = LicenseCanceledViewState.Checking,
                )
            }


            val posId = posConfigManager.getStore().id
            val result = licenseRepository.getLicenseStatus(posId)

            // On success the days left decide the outcome; on error a network failure is reported.
            if (!result.isError) {
                val apiLicense = result.requireResult
                val daysLeft = apiLicense.licenseDaysLeft
                // Stored before the outcome is decided; when cutoffDate is null, null is passed
                // instead of its time value.
                posConfigManager.setLicenseDaysLeft(
                    daysLeft,
                    apiLicense.cutoffDate?.time,
                )
                sendLog(result.requireResult)
                // Example: 5 days left logs license_reactivated with 5, while 0 or -3 count as a
                // payment failure.
                if (daysLeft > 0) {
                    // This branch skips onCheckFinished, so viewState stays Checking and
                    // isInitialCheck keeps its value.
                    onLicenseReactivated(daysLeft)
                } else {
                    sendAnalyticsError(error = "payment")
                    // isInitialCheck stays true until the first failed check finishes, so the
                    // automatic check from init shows no error and later retries do.
                    if (!_state.value.isInitialCheck) _events.emit(LicenseCanceledEvents.ShowStillCanceledError)
                    onCheckFinished()
                }
            } else {
                sendAnalyticsError(error = "network")
                logError(result.requireError.message)
                if (!_state.value.isInitialCheck) _events.emit(LicenseCanceledEvents.ShowNetworkError)
                onCheckFinished()
            }
        }
    }

    private fun onScreenStarted() {
        /** log entering licence pause screen event */
        tracking.logEvent("license_suspended")

        /** check if license has been reactivated */
        checkLicenseStatus()
    }

    /**
     * Called only from the two failure branches.
     */
    private fun onCheckFinished() {
        _state.update {
            it.copy(isInitialCheck = false, viewState = LicenseCanceledViewState.Idle)
        }
    }

    private fun onLicenseReactivated(licenseDaysLeft: Long) {
        tracking.logProperties(
            eventName = "license_reactivated",
            properties = AnalyticsJsonBuilder().put("license_days_left", licenseDaysLeft),
        )
    }

    // -------------------------------------------------------------------------
    // Helpers privados
    // -------------------------------------------------------------------------

    /**
     * Registra el resultado del chequeo en el log. Además se registra como error
     * cuando licenseDaysLeft es ≤ 0.
     */
    private fun sendLog(apiLicense: APILicense) {
        // A null cutoffDate maps to null here.
        val dataJson = mapOf(
            "licenseDaysLeft" to apiLicense.licenseDaysLeft,
            "serverDate" to apiLicense.serverDate.fullDateFormat(),
            "currentDate" to dateManager.getCurrentDate(),
            "cutoffDate" to apiLicense.cutoffDate?.fullDateFormat(),
            "extensionPOS" to apiLicense.extensionPos,
            "currentStatus" to apiLicense.status,
        )

        // LOG POS
        if (apiLicense.licenseDaysLeft <= 0) {
            // This extra error entry is written only when days left are zero or below.
            loggerManager.parrotError(
                "sync_api_v2", "license_canceled", "error", dataJson
            )
        }

        // Written on every successful status fetch, whatever the days left.
        loggerManager.parrotInfo(
            "license_event", "update_license", "ERROR", dataJson
        )
    }

    private fun sendAnalyticsError(error: String) {
        tracking.logProperties(
            eventName = "license_reactivation_failed",
            properties = AnalyticsJsonBuilder().put("error_type", error),
        )
    }

    /**
     * Used only for repository failures, with the error message as the payload.
     */
    private fun logError(error: String) {
        loggerManager.parrotError(
            "license_event",
            "update_license",
            "error",
            mapOf("message_error" to error),
        )
    }
}
