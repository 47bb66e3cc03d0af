/*
 * Manages the kitchen-area screen: it loads kitchen areas and printers, lets the user choose an
 * area and tick which printers serve it, saves those assignments and sends test prints. updateView
 * fetches the areas and then the printers, builds printersAreasMap (printer id to the ids of its
 * areas), and publishes Compose state lists from it. Selecting areas and toggling printers only
 * change that in-memory map. Only savePrinters writes it back to the repository. viewState carries
 * one-off error, warning and success messages separately from the Compose state.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.getUserMessage
import io.dradazo.local_comm.domain.entities.KitchenArea
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.interactors.PrintInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KitchenAreaViewModel @Inject constructor(
    private val kitchenAreaRepository: KitchenAreaRepository,
    private val printersRepository: PrintersRepository,
    private val printInteractor: PrintInteractor,
    private val resource: ResourceConverter
) : BaseViewModel() {

    /**
     * Stays set across reloads, so a refresh keeps the user's area; areas are matched by id, not
     * by identity.
     */
    private var currentSelectedArea: KitchenArea? = null
    private val _viewState: MutableStateFlow<KitchenAreaViewState> =
        MutableStateFlow(KitchenAreaViewState.Idle)

    val viewState: StateFlow<KitchenAreaViewState> = _viewState

    var kitchenAreas by mutableStateOf(emptyList<SelectableArea>())
    var printers by mutableStateOf(emptyList<SelectablePrinter>())
    var enableEdit by mutableStateOf(false)
    var enableAction by mutableStateOf(false)
    var enablePrint by mutableStateOf(false)
    var enablePrinterEmptyView by mutableStateOf(false)

    private var kitchenAreaList: List<KitchenArea> = emptyList()
    private var printerList: List<Printer> = emptyList()
    /**
     * Working copy of the assignments that onPrinterSelected edits. createPrintersMap rebuilds it
     * from the repository, so any unsaved edits are discarded by a reload.
     */
    var printersAreasMap: MutableMap<String, MutableList<String>> = mutableMapOf()

    private fun createPrintersMap() {
        // A printer with null kitchenAreasIds gets an empty mutable list, so later toggles can
        // still add to it.
        printersAreasMap = printerList.map { printer ->
            printer.id to (printer.kitchenAreasIds?.toMutableList() ?: mutableListOf())
        }.toMap().toMutableMap()
    }

    private suspend fun fetchKitchenAreas() {
        val result = kitchenAreaRepository.posGetKitchenAreas()

        // On error kitchenAreaList keeps its previous contents, and updateView still goes on to
        // load printers.
        if (result.isError()) {
            _viewState.value = KitchenAreaViewState.Error(result.requireError.getUserMessage())
            return
        }

        kitchenAreaList = result.requireResult.sortedBy { it.name }
        if (kitchenAreaList.isNotEmpty()) {
            // The first area by name becomes the default only when nothing is selected yet; with
            // no areas the selection stays as it was.
            currentSelectedArea = currentSelectedArea ?: kitchenAreaList.first()
        }
    }

    private suspend fun fetchKitchenPrinters() {
        printerList = printersRepository.getPrinters().sortedBy { it.name }
        // enableAction gates entering edit mode, and the empty-printer view is shown exactly when
        // it is false.
        enableAction = printerList.isNotEmpty()
        enablePrinterEmptyView = printerList.isEmpty()
    }

    // Lists the names of the printers assigned to the area, putting the conjunction before the last one
    private suspend fun getPrinterNames(kitchenAreaId: String): String {
        val delimiter = resource.convertString(R.string.delimiter)
        val replacement = resource.convertString(R.string.and)

        val filteredPrinterAreasMap = printersAreasMap.filter { (_, kitchenAreasIds) ->
            kitchenAreasIds.contains(kitchenAreaId)
        }

        // Printers missing from the repository contribute an empty name, and joinToString uses its
        // default comma-and-space separator.
        val formattedPrinterNames = filteredPrinterAreasMap.map { (printerId) ->
            printersRepository.getPrinter(printerId)?.name ?: ""
        }.joinToString()

        // The joined text is split on the delimiter resource. When that matches the join
        // separator, names "A", "B", "C" give three parts, and the else branch rebuilds "A, B"
        // plus the conjunction plus "C".
        val split = formattedPrinterNames.split(delimiter)
        return when (split.count()) {
            // One part covers a single name and also no printers, since splitting an empty string
            // yields one empty element.
            1 -> formattedPrinterNames
            2 -> formattedPrinterNames.replace(delimiter, replacement)
            else -> split.subList(0, split.count() - 1).joinToString()
                .plus(replacement)
                .plus(split.last())
        }
    }

    private fun notifyViewToLoadKitchenAreas() {
        this.kitchenAreas = kitchenAreaList.map { item ->
            SelectableArea(
                selected = item.id == currentSelectedArea?.id,
                isAssigned = printersAreasMap.values.any { it.contains(item.id) },
                kitchenArea = item
            )
        }
    }

    private fun notifyViewToLoadKitchenPrinters() {
        this.printers = printerList.map {
            SelectablePrinter(
                selected = currentSelectedArea?.let { area ->
                    printersAreasMap[it.id]?.contains(area.id)
                } ?: false,
                printerId = it.id,
                printerName = it.name
            )
        }
        // Test printing is allowed only when the selected area has at least one printer.
        this.enablePrint = printers.any { it.selected }
    }

    private fun savePrinters() = viewModelScope.launch {
        // Entries whose printer no longer exists in the repository are skipped silently.
        printersAreasMap.forEach { entry ->
            val printer = printersRepository.getPrinter(entry.key)
            printer?.copy(kitchenAreasIds = entry.value)?.let {
                printersRepository.updatePrinter(it)
            }
        }
        this@KitchenAreaViewModel.enableEdit = false
        _viewState.value =
            KitchenAreaViewState.Success(resource.convertString(R.string.kitchen_area_save_success))
        // Reloads from the repository, so the view reflects what was actually stored.
        updateView()
    }

    private suspend fun testPrinter(
        printer: Printer,
        printerNames: String,
        areaName: String
    ) = viewModelScope.launch {
        val result = printInteractor.printKitchenArea(printer, areaName)
        _viewState.value =
            if (result.isError)
                // A failure names the area, while a success lists every printer assigned to it.
                KitchenAreaViewState.Error(
                    resource.convertString(
                        R.string.kitchen_area_test_print_fail,
                        areaName
                    )
                )
            else
                KitchenAreaViewState.Success(
                    resource.convertString(
                        R.string.kitchen_area_test_print_success,
                        printerNames
                    )
                )
    }

    /**
     * Order matters: the map needs printerList, and both notify steps need the map and the
     * selection.
     */
    private fun updateView() = viewModelScope.launch {
        fetchKitchenAreas()
        fetchKitchenPrinters()
        createPrintersMap()
        notifyViewToLoadKitchenAreas()
        notifyViewToLoadKitchenPrinters()
    }

    fun initFlow() {
        updateView()
    }

    fun onKitchenAreaSelected(id: String) {
        // An unknown id clears the selection, which leaves every printer unselected.
        currentSelectedArea = kitchenAreas.find { it.kitchenArea.id == id }?.kitchenArea
        notifyViewToLoadKitchenAreas()
        notifyViewToLoadKitchenPrinters()
    }

    fun onPrintTicketClicked() = viewModelScope.launch {
        currentSelectedArea?.let { area ->
            printersAreasMap.filter { (_, kitchenAreaIds) ->
                kitchenAreaIds.contains(area.id)
            }.forEach { (printerId) ->
                val printer = printersRepository.getPrinter(printerId)
                // Recomputed for every printer in the loop, but it depends only on the area.
                val printerNames = getPrinterNames(area.id)
                printer?.let {
                    testPrinter(it, printerNames, area.name)
                }
            }
        }
    }

    /**
     * The same button enters edit mode when printers exist and saves on the next press.
     */
    fun onPrinterEditOrSaveClicked() {
        if (enableEdit) {
            savePrinters()
        } else if (enableAction) {
            enableEdit = true
            notifyViewToLoadKitchenPrinters()
        }
    }

    fun onPrinterSelected(id: String) {
        if (enableEdit) {
            currentSelectedArea?.let { area ->
                printers.find { it.printerId == id }?.let {
                    // Toggles based on the state currently shown; a printer absent from the map is
                    // left unchanged.
                    if (it.selected) {
                        printersAreasMap[it.printerId]?.remove(area.id)
                    } else {
                        printersAreasMap[it.printerId]?.add(area.id)
                    }
                }
            }
            notifyViewToLoadKitchenAreas()
            notifyViewToLoadKitchenPrinters()
        } else {
            // Outside edit mode, taps only produce a warning and change no assignments.
            _viewState.value =
                KitchenAreaViewState.Warning(resource.convertString(R.string.enable_edit_warning))
        }
    }
}
