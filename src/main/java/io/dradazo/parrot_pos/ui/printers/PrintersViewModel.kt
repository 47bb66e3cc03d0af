/*
 * Runs the printers screen: a step-by-step add-printer flow shown through one view state, plus
 * editing, testing and deleting saved printers. Adding goes from startAddPrinterFlow to
 * onPrinterConnectionSelected, then to a scan or a direct connect, into connectToPrinter, which
 * records the connected id, type and MAC address. setNameFirstTime then prints a test page, and
 * only if that succeeds does addPrinter save a printer from those recorded values. Edit dialogs
 * share printerToUpdate and Compose flags, and every edit is written through the printers
 * repository. Expo activation is carried in expoState from updateExpoSelectionChange through
 * handleKitAreasForPrinters to onUpdateKitchenAreas.
 */
package io.dradazo.parrot_pos.ui.printers

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.KitchenArea
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.theme.components.chip.ChipModel
import io.dradazo.pos_printers.domain.BluetoothPermissionException
import io.dradazo.pos_printers.domain.PrinterConfiguration
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.domain.PrinterData
import io.dradazo.pos_printers.domain.PrinterParameter
import io.dradazo.pos_printers.managers.NetworkPrinterScanner
import io.dradazo.pos_printers.managers.PrintersManager

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * brandRepository, kitchenAreaRepository and orderPrinterRepository are not kept as fields here.
 * They are only passed on to BasePrinterViewModel, which this class reads brands and kitchenAreas
 * from.
 */
@HiltViewModel
class PrintersViewModel @Inject constructor(
    private val printersRepository: PrintersRepository,
    private val printRepository: PrintRepository,
    brandRepository: BrandRepository,
    private val printersManager: PrintersManager,
    private val printInteractor: PrintInteractor,
    kitchenAreaRepository: KitchenAreaRepository,
    orderPrinterRepository: OrderPrinterRepository,
    private val resourceConverter: ResourceConverter,
    private val tracking: AnalyticsManager,
    private val posConfigManager: POSConfigManager,
    private val networkPrinterScanner: NetworkPrinterScanner,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
) : BasePrinterViewModel(
    printersRepository,
    brandRepository,
    kitchenAreaRepository,
    orderPrinterRepository,
    resourceConverter,
    coroutineDispatcher
) {

    /**
     * One state drives the whole add flow. Each step replaces it, and cancelling or finishing the
     * flow returns it to SearchIdle.
     */
    private val _viewState = MutableStateFlow<PrintersViewState>(PrintersViewState.SearchIdle)

    /**
     * These fields are set by a successful connectToPrinter and read by addPrinter. They are not
     * reset when a flow ends, so a later flow that does not connect can reuse values from an earlier one.
     */
    private var connectedPrinterId: String? = null
    private var connectedPrinterConnectionType: PrinterConnectionType? = null
    private var connectedPrinterMacAddress: String? = null
    private var printerName: String? = null
    /**
     * Holds dpi, width and chars-per-line options in that order, as getConfigurationForPrinter
     * destructures them. Until loadConfigurations finishes, all three lists are empty.
     */
    private var configurations: Triple<List<PrinterParameter>, List<PrinterParameter>, List<PrinterParameter>> =
        Triple(emptyList(), emptyList(), emptyList())

    private val _showPermissionAlert = MutableStateFlow(false)
    private val _isUSBPermissionRequired = MutableStateFlow(false)
    private val _isBluetoothPermissionRequired = MutableStateFlow(false)
    /**
     * These Compose flags open and close the edit dialogs. printerToUpdate is shared by every
     * dialog and decides which printer the next save changes.
     */
    var showIPAddressDialog by mutableStateOf(false)
    var printerToUpdate by mutableStateOf<Printer?>(null)
    var showKitchenAreaDialog by mutableStateOf(false)
    var showDeleteExpoDialog by mutableStateOf(false)
    var showBrandsDialog by mutableStateOf(false)
    var showDeleteWithKitchenDialog by mutableStateOf(false)
    var canEnableLocalPrinter by mutableStateOf(false)
    var isLocalPrinterEnabled by mutableStateOf(false)

    /**
     * isActivating and isEnabled are both true only while an expo is being switched on. Several
     * methods read that pair to choose between preselecting areas and marking the printer as expo.
     */
    private var expoState by mutableStateOf(ExpoState())

    /**
     * All five loads are launched inside withContext, so they run at the same time on the IO
     * dispatcher. The call returns only after every one has finished, and a failure in one cancels
     * the others and is thrown to the caller.
     */
    suspend fun initFlow() {
        withContext(coroutineDispatcher) {
            launch { loadConfigurations() }
            launch { loadBrands() }
            launch { loadKitchenAreas() }
            launch { loadKitchenLegacy() }
            launch {
                printersRepository.doPrinterPing()
            }
        }
    }

    /**
     * An empty scan result is shown as a failure, not as an empty list. A missing Bluetooth
     * permission becomes a warning, and other exceptions are not caught here.
     */
    fun findBluetoothPrinters() {
        viewModelScope.launch {
            try {
                val printers: List<PrinterData> =
                    printersManager.getAvailablePrinters(PrinterConnectionType.BLUETOOTH)
                if (printers.isEmpty()) {
                    _viewState.value = PrintersViewState.AddPrinterFailed(
                        resourceConverter.convertString(R.string.scan_for_printers_error_try_again)
                    )
                } else {
                    _viewState.value = PrintersViewState.DisplayDevices(printers)
                }
            } catch (e: BluetoothPermissionException) {
                Timber.e(e)
                _viewState.value = PrintersViewState.PrinterWarn(
                    resourceConverter.convertString(R.string.bluetooth_permissions_required)
                )
            }
        }
    }

    /**
     * Unlike the Bluetooth scan, no exception is caught here, and an empty result shows the
     * USB-specific error text.
     */
    fun findUSBPrinters() {
        viewModelScope.launch {
            val printers: List<PrinterData> =
                printersManager.getAvailablePrinters(PrinterConnectionType.USB)
            if (printers.isEmpty()) {
                _viewState.value = PrintersViewState.AddPrinterFailed(
                    resourceConverter.convertString(R.string.scan_for_printers_usb_error_try_again)
                )
            } else {
                _viewState.value = PrintersViewState.DisplayDevices(printers)
            }
        }
    }

    fun connectDeviceToPrinter(device: PrinterData) {
        connectToPrinter(device.id, device.connectionType)
    }

    /**
     * The name is stored before the test print because addPrinter reads it from the field. The
     * test uses a default PrinterConfiguration, and the printer is disconnected on both outcomes.
     */
    fun setNameFirstTime(name: String) {
        printerName = name
        viewModelScope.launch {
            val printTest = printersManager.print(createPrintTestContent(name), false, PrinterConfiguration())

            if (printTest.isSuccess) {
                // addPrinter suspends until the repository call returns, so the printer is saved
                // before the disconnect and before the success state.
                addPrinter()
                printersManager.disconnectPrinter()
                _viewState.value = PrintersViewState.SuccessfullyAdded
            } else {
                printersManager.disconnectPrinter()
                _viewState.value = PrintersViewState.AddPrinterFailed(
                    resourceConverter.convertString(R.string.scan_for_printers_error_try_again)
                )
            }
        }
    }

    fun connectTcpPrinter(ipAddress: String) {
        connectToPrinter(ipAddress, PrinterConnectionType.TCP)
    }

    /**
     * On failure the recorded fields keep their earlier values. On success they are replaced, and
     * the name prompt is shown only after the MAC lookup has finished.
     */
    private fun connectToPrinter(id: String, connectionType: PrinterConnectionType) {
        viewModelScope.launch {
            _viewState.value = PrintersViewState.ConnectingToPrinter

            val result = printersManager.connect(id, connectionType)

            if (result.isError) {
                // A USB failure gets its own message. TCP, Bluetooth and Logcat failures share the
                // generic retry text.
                val error = if (connectionType == PrinterConnectionType.USB) {
                    resourceConverter.convertString(R.string.no_device_found_for_this_print_usb)
                } else {
                    resourceConverter.convertString(R.string.scan_for_printers_error_try_again)
                }

                _viewState.value = PrintersViewState.AddPrinterFailed(error)
            } else {
                // A MAC address is looked up only for TCP printers. For other types,
                // connectedPrinterMacAddress is cleared.
                if (connectionType == PrinterConnectionType.TCP) {
                    connectedPrinterMacAddress = findMacAddress(id)
                } else {
                    connectedPrinterMacAddress = null
                }
                connectedPrinterId = id
                connectedPrinterConnectionType = connectionType

                _viewState.value = PrintersViewState.FirstTimeAskPrinterName
            }
        }
    }

    fun startAddPrinterFlow() {
        tracking.logEvent("printer_start_added")
        _viewState.value = PrintersViewState.AskPrinterType
    }

    /**
     * For USB, the permission request is sent before the USB screen appears. Logcat has no screen
     * and connects at once with the fixed id "Logcat".
     */
    fun onPrinterConnectionSelected(printerConnectionType: PrinterConnectionType) {
        when (printerConnectionType) {
            PrinterConnectionType.USB -> {
                requestUSBPermissions()
                _viewState.value = PrintersViewState.DisplayAddUSBPrinter
            }

            PrinterConnectionType.TCP -> {
                _viewState.value = PrintersViewState.DisplayAddTCPPrinter
            }

            PrinterConnectionType.BLUETOOTH -> {
                _viewState.value = PrintersViewState.DisplayAddBluetoothPrinter
            }

            PrinterConnectionType.LOGCAT -> {
                connectLogcatPrinter()
            }
        }
    }

    private fun connectLogcatPrinter() {
        connectToPrinter("Logcat", PrinterConnectionType.LOGCAT)
    }

    /**
     * The lookup may return null, and that null is logged and stored as is.
     */
    private suspend fun findMacAddress(ip: String): String? {
        return withIOContext {
            networkPrinterScanner.findMacAddress(ip).also {
                Timber.d("MAC address for IP $ip is $it")
            }
        }
    }

    /**
     * The save happens only when id, name and type are all set. Otherwise it does nothing and
     * reports no error. The new printer is given every brand currently loaded, not a user
     * selection.
     */
    private suspend fun addPrinter() {
        connectedPrinterId?.let { id ->
            printerName?.let { name ->
                connectedPrinterConnectionType?.let { type ->
                    printersRepository.addPrinter(
                        id,
                        name,
                        type,
                        brands.map { it.id },
                        connectedPrinterMacAddress
                    )
                }
            }
        }
    }

    /**
     * Logs the troubleshooting event first, then briefly emits PrinterConnection so the screen can
     * react once.
     */
    fun onConnectPrinter(printer: PrinterWithBrands, isPendingPrints: Boolean = false) {
        sendPrinterEvent(printer.printer, isPendingPrints)
        onViewState(PrintersViewState.PrinterConnection(printer.printer))
    }

    fun hidePermissionsAlert() {
        _showPermissionAlert.value = false
    }

    fun requestUSBPermissions() {
        printersManager.requestUSBPermission()
    }

    // Emits the given state briefly, then falls back to Idle
    private fun onViewState(state: PrintersViewState) {
        viewModelScope.launch {
            _viewState.value = state
            // The state stays for 100 ms before it is replaced by Idle, not SearchIdle. Because a
            // StateFlow keeps only its latest value, a collector that is slower than this can miss
            // the event.
            delay(100)
            _viewState.value = PrintersViewState.Idle
        }
    }

    /**
     * Returns the Job. Only an error result changes the view state, and a successful test leaves
     * it as it was.
     */
    fun testPrinter(printer: Printer) = viewModelScope.launch {
        val result = printInteractor.testPrint(printer, createPrintTestContent(printer.name))

        if (result.isError) {
            _viewState.value = PrintersViewState.PrinterError(result.message)
        }
    }

    /**
     * The printer is removed before its print records, both on Dispatchers.IO and in one
     * coroutine.
     */
    fun deletePrinter(printer: Printer) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                printersRepository.deletePrinter(printer.id)
                printRepository.deleteByPrinter(printer.id)
            }
        }
    }

    fun loadIPAddressDialog(printer: Printer) {
        showIPAddressDialog = true
        printerToUpdate = printer
    }

    fun showEditBrandsDialog(printerWithBrands: PrinterWithBrands) {
        printerToUpdate = printerWithBrands.printer
        showBrandsDialog = true
    }

    fun showEditKitchenAreasDialog(printerWithBrands: PrinterWithBrands) {
        printerToUpdate = printerWithBrands.printer
        showKitchenAreaDialog = true
        // Local printing can be offered only for a printer that is not an expo, on a device whose
        // role is not main. For example, a non-expo printer on a main device gives false.
        canEnableLocalPrinter = (!printerWithBrands.printer.isExpo) && !isMain()
        isLocalPrinterEnabled = printerWithBrands.printer.isLocal
    }

    fun showDeleteWithKitchen(printerWithBrands: PrinterWithBrands) {
        printerToUpdate = printerWithBrands.printer
        showDeleteWithKitchenDialog = true
    }

    private fun isMain() = posConfigManager.getRole().isMain()

    fun updateName(printer: Printer, name: String) {
        saveAndReload(printer.copy(name = name))
    }

    /**
     * Each option list is copied with isDefault set by comparing it with this printer's values.
     * For example, if the options have values 203 and 300 and printer.dpi is 203, only the 203
     * entry is marked default. If nothing matches, no option is default.
     */
    fun getConfigurationForPrinter(printer: Printer): Triple<List<PrinterParameter>, List<PrinterParameter>, List<PrinterParameter>> {
        val (dpis, size, charsPerLine) = configurations
        return Triple(
            first = dpis.map { it.copy(isDefault = it.value.toInt() == printer.dpi) },
            second = size.map { it.copy(isDefault = it.value.toFloat() == printer.widthMM) },
            third = charsPerLine.map { it.copy(isDefault = it.value.toInt() == printer.charsPerLine) }
        )
    }

    fun updatePrintInvoiceOption(printer: Printer, nextState: Boolean) {
        saveAndReload(printer.copy(printInvoice = nextState))
    }

    fun updatePrintReceiptOption(printer: Printer, nextState: Boolean) {
        saveAndReload(printer.copy(printReceipt = nextState))
    }

    fun updatePrintKitchenOption(printer: Printer, nextState: Boolean) {
        saveAndReload(printer.copy(printKitchen = nextState))
    }

    /**
     * The copied printer is saved through saveAndReload, which starts its own coroutine for the
     * write.
     */
    fun updateParameters(printer: Printer, dpi: Int, mm: Float, char: Int) {
        viewModelScope.launch {
            printer.copy(
                dpi = dpi,
                widthMM = mm,
                charsPerLine = char
            ).let(::saveAndReload)
        }
    }

    /**
     * Shows the warning through onViewState, so it appears for one short pulse and then gives way
     * to Idle.
     */
    fun expoSwitchTouched() {
        onViewState(PrintersViewState.PrinterWarn(resourceConverter.convertString(R.string.printer_already_expoing_expo)))
    }

    /**
     * Recomputed on every read. A brand is selected when printerToUpdate lists its id, and with no
     * printerToUpdate nothing is selected.
     */
    val brandSelectionsForPrinter: List<ChipModel<Brand>>
        get() {
            return brands.map { brand ->
                ChipModel(
                    model = brand,
                    title = brand.name,
                    selected = printerToUpdate?.brandsIds?.any { it == brand.id } == true
                )
            }
        }

    private suspend fun loadConfigurations() {
        configurations = printersRepository.getPrinterConfigurations()
    }

    private fun buildKitchenChipModel(
        it: KitchenArea,
        isSelected: Boolean
    ) = ChipModel(
        model = it,
        title = it.name,
        selected = isSelected
    )

    /**
     * Turning expo on opens the kitchen-area dialog with local printing off and not allowed.
     * Turning it off opens the delete confirmation. Either way the printer becomes printerToUpdate
     * for the next step.
     */
    fun updateExpoSelectionChange(printer: Printer, isExpoEnabled: Boolean) {
        expoState = expoState.copy(isActivating = true, isEnabled = isExpoEnabled)
        printerToUpdate = printer
        canEnableLocalPrinter = !isExpoEnabled
        if (isExpoEnabled) {
            //Activate Expo, show the selection dialog
            isLocalPrinterEnabled = false
            showKitchenAreaDialog = true
        } else {
            showDeleteExpoDialog = true
        }
    }

    fun confirmDeleteExpoPrinter() {
        // Removing expo also clears every kitchen area on the printer. printerToUpdate is updated
        // so later dialogs see the cleared printer.
        val printer = printerToUpdate?.copy(isExpo = false, kitchenAreasIds = emptyList())
        printerToUpdate = printer
        printer?.also {
            saveAndReload(it)
            sendConfigurationEvent(it, "printer_expo_removed")
        }
        // The dialog closes even when printerToUpdate is null and nothing was saved.
        showDeleteExpoDialog = false
    }

    fun onLocalPrinterChecked(checked: Boolean) {
        isLocalPrinterEnabled = checked
    }

    /**
     * The drawer flag is written through its own repository method, not through saveAndReload.
     */
    fun updateSupportDrawerOption(printer: Printer, nextState: Boolean) {
        viewModelScope.launch {
            printersRepository.updatePrinterSupportDrawer(printer.copy(supportDrawer = nextState))
        }
    }

    /**
     * The write runs in a new coroutine and this returns at once, so callers that close dialogs
     * right after do so before the save has finished.
     */
    private fun saveAndReload(printer: Printer) {
        viewModelScope.launch {
            printersRepository.updatePrinter(printer)
        }
    }

    private fun sendConfigurationEvent(printer: Printer, event: String) {
        tracking.logProperties(
            event,
            AnalyticsJsonBuilder()
                .put("printer_id", printer.id)
                .put("printer_type", printer.printerConnection.name),
        )
    }

    private fun sendPrinterEvent(printer: Printer, isPendingPrints: Boolean) {
        // Pending prints take priority over status. After that, PERMISSIONS maps to
        // "without_permissions" and every other status maps to "disconnected".
        val error = if (isPendingPrints) {
            "pending_prints"
        } else when (printer.status) {
            PrinterStatus.PERMISSIONS -> "without_permissions"
            else -> "disconnected"
        }
        tracking.logProperties(
            "printer_troubleshooting_clicked",
            AnalyticsJsonBuilder()
                .put("printer_id", printer.id)
                .put("printer_type", printer.printerConnection.name)
                .put("printer_error", error),
        )
    }

    fun cancelAddPrinterFlow() {
        _viewState.value = PrintersViewState.SearchIdle
    }
    /**
     * Because initFlow waits for all its loads, the lists and configurations are fresh before the
     * screen goes back to SearchIdle.
     */
    suspend fun finishAddPrinterFlow() {
        initFlow()
        _viewState.value = PrintersViewState.SearchIdle
    }

    /**
     * While an expo is being activated and the printer has no areas, or there is no
     * printerToUpdate, every kitchen area is preselected. For example, three areas and an empty
     * list give three selected chips. Otherwise only the printer's own areas are selected.
     */
    fun handleKitAreasForPrinters(): List<ChipModel<KitchenArea>> {
        val isActivatingExpo = expoState.isActivating && expoState.isEnabled
        val noKitchenAreasAssigned = printerToUpdate?.kitchenAreasIds?.isEmpty() ?: true

        return if (isActivatingExpo && noKitchenAreasAssigned) {
            kitchenAreas.map { buildKitchenChipModel(it, isSelected = true) }
        } else {
            getKitchenAreaForPrinter()
        }
    }

    private fun getKitchenAreaForPrinter() =
        kitchenAreas.map { area ->
            val isSelected = printerToUpdate?.kitchenAreasIds?.any {
                it == area.id
            } == true
            buildKitchenChipModel(area, isSelected)
        }

    val showPermissionAlert: StateFlow<Boolean> get() = _showPermissionAlert

    val viewState: StateFlow<PrintersViewState> get() = _viewState

    val isBluetoothPermissionRequired: StateFlow<Boolean> get() = _isBluetoothPermissionRequired
    val isUSBPermissionRequired: StateFlow<Boolean> get() = _isUSBPermissionRequired

    fun resetExpoState() {
        expoState = expoState.copy(isActivating = false, isEnabled = false)
    }

    /**
     * The printer becomes an expo only if expo activation is in progress and enabled. Any other
     * edit from this dialog keeps its current expo flag.
     */
    fun onUpdateKitchenAreas(kitchenAreas: List<KitchenArea>) {
        printerToUpdate?.also {
            val updatedPrinter = it.copy(
                isExpo = it.isExpo || (expoState.isEnabled && expoState.isActivating),
                kitchenAreasIds = kitchenAreas.map { it.id },
                isLocal = isLocalPrinterEnabled
            )

            // The event fires only when the printer changes from non-expo to expo, and it logs the
            // printer as it was before the edit.
            if (updatedPrinter.isExpo && !it.isExpo)
                sendConfigurationEvent(it, "printer_expo_created")

            saveAndReload(updatedPrinter)

            // Resetting here stops a later kitchen-area edit from being treated as expo
            // activation.
            resetExpoState()
        }
        showKitchenAreaDialog = false
    }

    /**
     * The printer's brand list is replaced with the given brands, not merged. The dialog closes
     * even when there is no printerToUpdate.
     */
    fun updateBrands(brands: List<Brand>) {
        printerToUpdate?.let { printer ->

            printer.copy(brandsIds = brands.map { it.id })
                .also(::saveAndReload)
        }
        showBrandsDialog = false
    }

    /** The test page names the printer, so the user can tell which printer printed it. */
    private fun createPrintTestContent(name: String): String =
        resourceConverter.convertString(R.string.printer_test_print_content, name)

    /**
     * Names are joined with ", " in the order of kitchenAreas, not the printer's id order. With no
     * printer or no matching areas, the result is an empty string.
     */
    val kitchenAreasNames: String get() {
        val printerKitchenAreas = kitchenAreas.filter { it.id in (printerToUpdate?.kitchenAreasIds ?: emptyList()) }
        return printerKitchenAreas.joinToString { it.name }
    }
}
