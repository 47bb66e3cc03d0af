/*
 * Drives the post-closing screen through one StateFlow of CloseCashierViewState values: Idle at
 * start, OnPrint while a report prints, then NavigateBack or OnPrintError. Whether printing is
 * offered is read once from the cashier settings in init. onPrintCashSessionReport reads that
 * flag, so a call made before the settings arrive sees the initial true. The continue button flag
 * is plain Compose state that the screen sets itself.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The screen after the day's cash session ([cashSession], a required argument) has been closed:
 * it prints the cash session report when asked and the store prints receipts, then leaves.
 */
@HiltViewModel
class CloseCashSessionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cashierReportRepository: CashierReportRepository,
    private val printInteractor: PrintInteractor,
    private val brandRepository: BrandRepository,
    private val resourceConverter: ResourceConverter,
    private val settingsRepository: SettingsRepository,
    private val posConfigManager: POSConfigManager,
) : BaseViewModel() {

    /**
     * Read once at construction; a missing key throws IllegalArgumentException, so the ViewModel
     * is never created without the argument.
     */
    val cashSession: CashSession = savedStateHandle["cashSession"]
        ?: throw IllegalArgumentException("cashSession argument is required")

    private val _viewState = MutableStateFlow<CloseCashierViewState>(CloseCashierViewState.Idle)
    val viewState: StateFlow<CloseCashierViewState> = _viewState

    private val _isPrintEnable = MutableStateFlow(true)

    var continueButtonEnabled by mutableStateOf(true)
        private set

    init {
        viewModelScope.launch {
            val settings = settingsRepository.posCashierSettings()
            // Without the settings printing stays offered, as it starts.
            if (!settings.isError) {
                // Printing is offered when either receipt kind is on: storeReceipt false with
                // deliveryReceipt true still gives true.
                _isPrintEnable.value = settings.requireResult.storeReceipt || settings.requireResult.deliveryReceipt
            }
        }
    }

    fun isPrintEnable(): StateFlow<Boolean> = _isPrintEnable

    fun isPrintDailyClosingReportEnabled(): Boolean = posConfigManager.isPrintDailyClosingReportEnabled()

    @JvmName("updateContinueButtonEnabled")
    fun setContinueButtonEnabled(enabled: Boolean) {
        continueButtonEnabled = enabled
    }

    /**
     * Prints the cash session report when [printReport] is set, then navigates back; a failed
     * print ends the screen with its message instead.
     */
    fun onPrintCashSessionReport(printReport: Boolean) = viewModelScope.launch {
        // A declined print, or printing turned off in settings, skips the report entirely and
        // leaves the screen at once.
        if (!printReport || !_isPrintEnable.value) {
            _viewState.value = CloseCashierViewState.NavigateBack
            return@launch
        }
        // Published before the repository calls, so the screen can show progress while they run.
        _viewState.value = CloseCashierViewState.OnPrint
        val report = cashierReportRepository.posGetCashSessionReport(cashSession.id)
        val brands = brandRepository.posAllBrands()!!
        // Both lookups run even when the first fails; either failure yields the same fixed
        // message, not the repository's own.
        if (report.isError || brands.isError) {
            _viewState.value = CloseCashierViewState.OnPrintError(
                resourceConverter.convertString(R.string.cashier_print_report_error)
            )
            return@launch
        }
        val printResult = printInteractor.printCashSessionReport(
            brands = brands.requireResult,
            report = report.requireResult,
        )
        // A print failure surfaces the interactor's own message, unlike the lookup failure above.
        _viewState.value = if (printResult.isError) {
            CloseCashierViewState.OnPrintError(printResult.message)
        } else {
            CloseCashierViewState.NavigateBack
        }
    }
}
