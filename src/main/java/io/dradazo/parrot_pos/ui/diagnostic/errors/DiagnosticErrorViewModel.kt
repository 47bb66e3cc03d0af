/*
 * Turns the repository's diagnostic records into a DiagnosticErrorState stream for the UI.
 * Construction logs an analytics event, then collects getDiagnosticRecords() as a flow in
 * viewModelScope, so collection stops when the ViewModel is cleared. Each emission replaces the
 * state with Success.
 */
package io.dradazo.parrot_pos.ui.diagnostic.errors

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.parrot_pos.domain.repositories.DiagnosticRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.asFlow

@HiltViewModel
class DiagnosticErrorViewModel @Inject constructor(
    private val diagnosticRepository: DiagnosticRepository,
    private val tracking: AnalyticsManager
) : BaseViewModel() {
    /**
     * Stays at Loading until the first emission arrives; callers only see it read-only through
     * printerErrors.
     */
    private val _printerErrors =
        MutableStateFlow<DiagnosticErrorState>(DiagnosticErrorState.Loading)
    val printerErrors: StateFlow<DiagnosticErrorState> = _printerErrors

    init {
        observePrinterErrors()
    }

    private fun observePrinterErrors() {
        tracking.logEvent("diagnostic_errors_viewed")
        diagnosticRepository
            .getDiagnosticRecords()
            .asFlow()
            .onEach { printers ->
                _printerErrors.value = DiagnosticErrorState.Success(printers)
            }
            .catch {
                // catch also covers exceptions thrown inside onEach. After Error is set the flow
                // completes, so no later Success can replace it.
                _printerErrors.value = DiagnosticErrorState.Error
            }
            .launchIn(viewModelScope)
    }

}
