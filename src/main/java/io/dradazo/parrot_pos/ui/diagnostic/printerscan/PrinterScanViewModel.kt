/*
 * Drives a printer diagnostic screen. It finds TCP printers on the local network, lists registered
 * TCP printers that are disconnected or in error, and lets the user point one of them at a newly
 * found address, retry its connection or send a test print. The UI sends every request through
 * handleAction, and each handler writes its result into one PrinterScanViewState held in a state
 * flow that the screen observes. Scanning runs in a single tracked job that collects progress
 * events from the network scanner; the other work is launched on viewModelScope and is not
 * tracked. Reconnecting takes two steps in order: first OnSelectPrinterForReconnect picks a
 * registered printer, then OnReconnectPrinter supplies the new IP.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.usecases.printer.CheckPrinterConnectionUseCase
import io.dradazo.parrot_pos.domain.usecases.printer.SendTestPrintUseCase
import io.dradazo.pos_printers.domain.NetworkScannerConfig
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.domain.ScanProgress
import io.dradazo.pos_printers.managers.NetworkPrinterScanner

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

/**
 * Network and repository work runs on the injected IO dispatcher, except the error-printer lookup,
 * which uses the scope's default dispatcher.
 */
@HiltViewModel
class PrinterScanViewModel @Inject constructor(
    private val networkScanner: NetworkPrinterScanner,
    private val printersRepository: PrintersRepository,
    private val sendTestPrintUseCase: SendTestPrintUseCase,
    private val checkPrinterConnectionUseCase: CheckPrinterConnectionUseCase,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Every change goes through update with copy, so each handler replaces only its own fields and
     * keeps the rest of the state.
     */
    private val _viewState = MutableStateFlow(PrinterScanViewState())
    val viewState: StateFlow<PrinterScanViewState> = _viewState.asStateFlow()

    /**
     * Only the scan is tracked, so cancelScan and onCleared can stop it, but test prints and
     * reconnects are not stopped by them.
     */
    private var scanJob: Job? = null

    fun handleAction(action: PrinterScanAction) {
        when (action) {
            is PrinterScanAction.OnGetPrinters -> getPrinterError()
            is PrinterScanAction.OnStartThoroughScan -> startScan(NetworkScannerConfig.THOROUGH)
            is PrinterScanAction.OnCancelScan -> cancelScan()
            is PrinterScanAction.OnDismiss -> onDismiss()
            is PrinterScanAction.OnSelectPrinter -> selectPrinter(action.printer)
            is PrinterScanAction.OnSelectPrinterForReconnect -> selectPrinterForReconnect(action.printerIp)
            is PrinterScanAction.OnSendTest -> sendTest(action.printerIp)
            is PrinterScanAction.OnPrintAll -> Unit
            is PrinterScanAction.OnReconnectPrinter -> reconnectPrinter(action.printerIp)
            is PrinterScanAction.OnShowErrorContent -> showErrorContent()
            is PrinterScanAction.OnRetryConnection -> onRetryConnection(action.printerIp, action.printerName)
        }
    }

    private fun onDismiss() {
        // Cancelling first stops the scan job before its results are reset to Idle with an empty
        // list.
        cancelScan()
        clearResults()
    }

    private fun showErrorContent() {
        _viewState.update { it.copy(scanState = ScanState.Error) }
    }
    /**
     * Unlike reconnectPrinter, this only probes the given IP over TCP and reports by name, and it
     * writes nothing to the repository. Setting scanState to Idle first takes the screen out of
     * any scan or error view before the result arrives.
     */
    private fun onRetryConnection(printerIp: String, printerName: String) = viewModelScope.launch(ioDispatcher) {
        _viewState.update { it.copy(scanState = ScanState.Idle) }

        val result = checkPrinterConnectionUseCase.invoke(printerIp, PrinterConnectionType.TCP)

        if (result.isError) {
            _viewState.update { it.copy(printersState = PrintersState.ReconnectionFailed(printerName)) }
        } else {
            _viewState.update { it.copy(printersState = PrintersState.ReconnectionSuccess(printerName)) }
        }
    }

    private fun reconnectPrinter(printerIp: String) = viewModelScope.launch(ioDispatcher) {
        // If no printer was chosen through OnSelectPrinterForReconnect, the call ends silently and
        // the state stays unchanged.
        val selectedPrinterForReconnect = _viewState.value.selectedPrinterForReconnect ?: return@launch

        // The chosen registered id is replaced by the new IP, so for TCP printers the id serves as
        // the address. It is the same value getConnectedTcpPrinterIps excludes from scans.
        val printer = printersRepository.updatePrinterIPAndStatus(
            oldId = selectedPrinterForReconnect,
            newId = printerIp,
            status = PrinterStatus.CONNECTED
        )

        // If the repository returns null, the success state is still shown, with a null name.
        _viewState.update { it.copy(
            printersState = PrintersState.ReconnectionSuccess(printer?.name)
        ) }
    }

    private fun selectPrinter(printer: Printer) {
        _viewState.update { it.copy(selectedPrinter = printer) }
    }

    private fun selectPrinterForReconnect(printerIp: String) {
        _viewState.update {
            it.copy(selectedPrinterForReconnect = if(it.selectedPrinterForReconnect == printerIp) null else printerIp)
        }
    }

    private fun sendTest(printerIp: String) = viewModelScope.launch(ioDispatcher) {
        // The state carries the IP so the screen can tie the loading, success or error to one
        // printer row.
        _viewState.update { it.copy(testPrintState = TestPrintState.Loading(printerIp)) }

        // Outcomes other than Completed and ErrorMessage leave the Loading state in place.
        when (val result = sendTestPrintUseCase.invoke(printerIp)) {
            is Outcome.Completed -> _viewState.update { it.copy(testPrintState = TestPrintState.Success(printerIp)) }
            is Outcome.ErrorMessage -> {
                _viewState.update {
                    it.copy(testPrintState = TestPrintState.Error(printerIp, result.message))
                }
            }
            else -> Unit
        }
    }

    private fun startScan(baseConfig: NetworkScannerConfig) {
        // Cancelling any earlier job keeps a single collector writing scan state, so a second
        // thorough scan restarts rather than running in parallel.
        scanJob?.cancel()
        // Scanning shows at once, before the repository read and the scanner's Started event
        // supply real counts.
        _viewState.update { it.copy(scanState = ScanState.Scanning()) }

        scanJob = viewModelScope.launch(ioDispatcher) {
            // Get existing printer IPs to exclude from scan
            val existingPrinterIps = getConnectedTcpPrinterIps()

            // Add excluded IPs to config
            val config = if (existingPrinterIps.isNotEmpty()) {
                Timber.d("Excluding ${existingPrinterIps.size} existing printers from scan")
                // Registered TCP printers are skipped, so the results only hold addresses that are
                // not already set up.
                baseConfig.copy(excludeIps = existingPrinterIps)
            } else {
                baseConfig
            }

            Timber.d("Starting network scan with config: $config")
            networkScanner.scanForPrinters(config).collect { progress ->
                when (progress) {
                    is ScanProgress.Started -> {
                        Timber.d("Scan started: ${progress.totalIps} IPs to scan")
                        // Each event builds a fresh Scanning, so any field not passed takes
                        // Scanning's default rather than an earlier value.
                        _viewState.update { it.copy(scanState = ScanState.Scanning(totalIps = progress.totalIps)) }
                    }

                    is ScanProgress.InProgress -> {
                        _viewState.update {
                            it.copy(
                                scanState = ScanState.Scanning(
                                    progressPercent = progress.progressPercent,
                                    scannedIps = progress.scannedIps,
                                    totalIps = progress.totalIps,
                                    printersFound = progress.printersFound
                                )
                            )
                        }
                    }

                    is ScanProgress.PrinterFound -> {
                        Timber.d("Printer found: ${progress.printer.ipAddress}")
                        _viewState.update {
                            // Found printers are appended one at a time as they arrive, so the
                            // list grows while the scan runs.
                            it.copy(discoveredPrinters = it.discoveredPrinters + progress.printer)
                        }
                    }

                    is ScanProgress.Completed -> {
                        Timber.d("Scan completed: ${progress.printers.size} printers in ${progress.durationMs}ms")
                        // The scanner's final list replaces the one built up from PrinterFound
                        // events.
                        _viewState.update {
                            it.copy(
                                scanState = ScanState.Completed(
                                    printersFound = progress.printers.size,
                                    durationMs = progress.durationMs
                                ),
                                discoveredPrinters = progress.printers
                            )
                        }
                    }

                    is ScanProgress.Cancelled -> {
                        Timber.d("Scan cancelled")
                        _viewState.update { it.copy(scanState = ScanState.Cancelled) }
                    }

                    is ScanProgress.Error -> {
                        Timber.e(progress.error, "Scan failed")
                        // The failure is logged with its throwable and shown as the same Error
                        // state that OnShowErrorContent sets.
                        _viewState.update { it.copy(scanState = ScanState.Error) }
                    }
                }
            }
        }
    }

    /**
     * Stops the collector only; scanState and discoveredPrinters are not touched here, which is
     * why onDismiss follows with clearResults.
     */
    private fun cancelScan() {
        Timber.d("Cancelling scan")
        scanJob?.cancel()
        scanJob = null
    }

    private fun clearResults() {
        Timber.d("Clearing scan results")
        _viewState.update {
            it.copy(scanState = ScanState.Idle, discoveredPrinters = emptyList())
        }
    }

    /**
     * Gets the IP addresses of all registered TCP printers.
     * Used to exclude them from network scans.
     */
    private suspend fun getConnectedTcpPrinterIps(): Set<String> {
        val printers = printersRepository.getPrinters()

        // Status is not checked, so disconnected or failing TCP printers are excluded too. An
        // empty set leaves the scan config as given.
        return printers
            .filter { it.printerConnection == PrinterConnectionType.TCP }
            .map { it.id }
            .toSet()
    }

    /**
     * Loading is shown until the repository read ends. The result is the TCP printers that are
     * DISCONNECTED or in ERROR, and an empty list still counts as Success.
     */
    private fun getPrinterError() = viewModelScope.launch {
        _viewState.update { it.copy(printersState = PrintersState.Loading) }

        val printers = printersRepository.getPrinters()
        val errorPrinters = printers.filter {
            it.printerConnection == PrinterConnectionType.TCP
                    && (it.status == PrinterStatus.DISCONNECTED || it.status == PrinterStatus.ERROR)
        }
        _viewState.update { it.copy(printersState = PrintersState.Success(errorPrinters)) }
    }

    override fun onCleared() {
        super.onCleared()
        // Other jobs launched here end with viewModelScope, which the ViewModel cancels when it is
        // cleared.
        scanJob?.cancel()
    }
}
