/*
 * Runs a printer connection screen. startFlow collects one printer from PrintersRepository, keeps
 * it in Compose state and judges each update against pending ping attempts. onConnect, onPrintAll
 * and onSkip act only on that cached printer, so they have no effect until startFlow has emitted
 * one. All navigation and title changes go out through the viewState flow, and each user action is
 * logged to analytics.
 */
package io.dradazo.parrot_pos.ui.printers.connection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.common.ext.orZero
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.domain.print.PrintSource
import io.dradazo.parrot_pos.domain.print.PrintType
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.managers.PrintersManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PrinterConnectionViewModel @Inject constructor(
    private val printersRepository: PrintersRepository,
    private val printRepository: PrintRepository,
    private val printersManager: PrintersManager,
    private val tracking: AnalyticsManager,
    @IoDispatcher
    private val ioDispatcher : CoroutineDispatcher
) : BaseViewModel(ioDispatcher){

    /**
     * Starts as Idle and is exposed read-only as viewState. The screen reads title updates and
     * NavigateBack requests from it.
     */
    private val _viewState: MutableStateFlow<PrinterConnectionViewState> = MutableStateFlow(PrinterConnectionViewState.Idle)

    /**
     * Printer, failure flag and loading flag are held in Compose state so the screen can
     * observe them; connectionAttempts is a plain field because nothing renders it.
     */
    private var printerState by mutableStateOf<Printer?>(null)
    /**
     * Counts pings that have been sent but not yet answered. startFlow treats a non-zero value as
     * meaning the next settled update is the ping's answer. onRetry resets it, and so does any
     * update whose status is not LOADING.
     */
    private var connectionAttempts = 0
    private var connectionAttemptFailedState by mutableStateOf(false)
    private var isLoadingState by mutableStateOf(false)

    var printer: Printer?
        get() = printerState
        set(value) {
            printerState = value
        }
    var connectionAttemptFailed: Boolean
        get() = connectionAttemptFailedState
        set(value) {
            connectionAttemptFailedState = value
        }

    var isLoading: Boolean
        get() = isLoadingState
        set(value) {
            isLoadingState = value
        }

    val viewState: StateFlow<PrinterConnectionViewState> get() = _viewState

    /**
     * Puts printer id and connection type under fixed keys, then adds any extra properties. If
     * printer is still null, both values are passed as null.
     */
    private fun getPrinterProperties(extraProperties: Map<String, Any?> = mapOf()) = AnalyticsJsonBuilder()
        .put("printer_id", printer?.id)
        .put("printer_type", printer?.printerConnection?.name)
        .add(extraProperties)

    private fun sendConnectionFinishEvent(isSuccess: Boolean) {
        tracking.logProperties(
            "printer_connection_finished",
            getPrinterProperties(
                mapOf(
                    "connection_status" to if(isSuccess) "success" else "failed"
                )
            )
        )
    }

    private fun sendPendingEvent(
        event: String
    ) {
        // find takes only the first entry of each type, so a printer with ORDER_RECEIPT count 3
        // and no other entries reports 3 here and orZero results for the other two.
        val ticketsToPrint = printer?.printTypeCount?.find { it.type == PrintType.ORDER_RECEIPT }?.count.orZero()
        val kitchenTicketsToPrint = printer?.printTypeCount?.find { it.type == PrintType.COMMAND }?.count.orZero()
        val tipReportTicketsToPrint = printer?.printTypeCount?.find { it.type == PrintType.TIP_REPORT }?.count.orZero()

        tracking.logProperties(
            event,
            AnalyticsJsonBuilder()
                .put("tickets_printed", ticketsToPrint)
                .put("kitchen_tickets_printed", kitchenTicketsToPrint)
                .put("tip_reports_tickets_printed", tipReportTicketsToPrint)
        )
    }

    fun onCancel() {
        tracking.logEvent("printer_connection_omitted")
        _viewState.value = PrinterConnectionViewState.NavigateBack
    }

    /**
     * The counter goes up before the ping, so the collector in startFlow can link the next settled
     * update to this attempt. It goes up even when printer is null and no ping is sent.
     */
    fun onConnect() = viewModelScope.launch {
        tracking.logEvent("printer_connection_accepted")
        withIOContext {
            connectionAttempts++
            printer?.let {
                printersRepository.doPrinterPing(listOf(it.id))
            }
        }
    }

    fun onExit() {
        tracking.logProperties(
            "printer_connection_exit",
            getPrinterProperties()
        )
        _viewState.value = PrinterConnectionViewState.NavigateBack
    }

    /**
     * Reprints receipts, kitchen commands and tip reports marked as a user retry. It then
     * navigates back whether or not a printer was cached.
     */
    fun onPrintAll() = viewModelScope.launch {
        sendPendingEvent("prints_pending_accepted")

        withIOContext {
            isLoading = true
            printer?.let {
                printRepository.printAgainByPrinterAndType(
                    it.id,
                    listOf(
                        PrintType.ORDER_RECEIPT,
                        PrintType.COMMAND,
                        PrintType.TIP_REPORT,
                    ),
                    PrintSource.USER_RETRY
                )
            }

            isLoading = false
            _viewState.value = PrinterConnectionViewState.NavigateBack
        }
    }

    /**
     * Only clears local state and logs. The next ping starts when onConnect is called again.
     */
    fun onRetry() {
        tracking.logProperties(
            "printer_connection_retry",
            getPrinterProperties()
        )
        connectionAttempts = 0
        connectionAttemptFailed = false
    }

    /**
     * Removes this printer's prints with ERROR status instead of reprinting them, then navigates
     * back.
     */
    fun onSkip() = viewModelScope.launch {
        sendPendingEvent("prints_pending_omitted")

        withIOContext {
            isLoading = true
            printer?.let {
                printRepository.deleteByPrinterAndStatus(
                    it.id,
                    DBPrintStatus.ERROR
                )
            }
            isLoading = false
            _viewState.value = PrinterConnectionViewState.NavigateBack
        }
    }

    /**
     * Each call starts another collector in viewModelScope. filterNotNull skips emissions where
     * the printer is absent.
     */
    fun startFlow(printerId: String) {
        viewModelScope.launch {
            printersRepository.getFlowPrinter(printerId).filterNotNull().collect {
                _viewState.value = PrinterConnectionViewState.UpdateTitle(
                    it.name,
                )

                printer = it

                // Runs on every emission, so a USB printer has permission requested again on each
                // update.
                if(it.printerConnection == PrinterConnectionType.USB)
                    printersManager.requestUSBPermission()

                // Trace: after onConnect, connectionAttempts is 1. An update with isLoading false
                // and status CONNECTED logs success and resets the counter to 0. Status LOADING
                // logs nothing and leaves the counter at 1, so the next update is checked again.
                // Any other status logs a failure and resets the counter.
                if(connectionAttempts > 0 && it.isLoading.not()) {
                    connectionAttemptFailed = true
                    when(it.status) {
                        PrinterStatus.CONNECTED -> sendConnectionFinishEvent(true)
                        PrinterStatus.LOADING -> { /* DO NOTHING */ }
                        else -> sendConnectionFinishEvent(false)
                    }
                    if(it.status != PrinterStatus.LOADING) connectionAttempts = 0
                }

            }
        }
    }

}
