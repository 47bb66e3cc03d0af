package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import io.dradazo.local_comm.domain.entities.ServiceArea
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.area_table.AreaTableItem
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

/**
 * Lets the user move the order to another service area and table. The areas and their tables are
 * loaded when the dialog opens; Accept reports the picked area and table.
 */
@Composable
fun ChangeServiceAreaDialog(
    currentServiceArea: String,
    currentTable: String,
    onServiceAreaSelected: (AreaTableItem, AreaTableItem) -> Unit,
    onDismiss: () -> Unit,
    viewModel: WaiterServiceAreaViewModel = hiltViewModel(),
) {
    LaunchedEffect(Unit) { viewModel.initFlow() }
    Dialog(onDismissRequest = onDismiss) {
        ChangeServiceAreaContent(
            currentServiceArea,
            currentTable,
            viewModel.serviceAreas,
            onServiceAreaSelected,
            onDismiss,
        )
    }
}

/**
 * The area picker starts on the area that holds the current table (by table id or name), the
 * table picker lists that area's tables; Accept needs both.
 */
@Composable
fun ChangeServiceAreaContent(
    currentServiceArea: String,
    currentTable: String,
    serviceAreas: List<ServiceArea>,
    onServiceAreaSelected: (AreaTableItem, AreaTableItem) -> Unit,
    onDismiss: () -> Unit,
) {
    val areas = serviceAreas.map { AreaTableItem(it.id, it.name) }
    var area by remember(serviceAreas) {
        mutableStateOf(
            // currentServiceArea carries the order's table id (MenuScreen passes areaTableId), so
            // the area holding that table wins over one that only holds a table of the same name.
            (serviceAreas.firstOrNull { serviceArea -> serviceArea.tables.any { it.id == currentServiceArea } }
                ?: serviceAreas.firstOrNull { serviceArea -> serviceArea.tables.any { it.name == currentTable } })
                ?.let { AreaTableItem(it.id, it.name) }
        )
    }
    val tables = serviceAreas.firstOrNull { it.id == area?.id }?.tables.orEmpty()
        .map { AreaTableItem(it.id, it.name) }
    var table by remember(area) {
        mutableStateOf(tables.firstOrNull { it.id == currentServiceArea } ?: tables.firstOrNull { it.name == currentTable })
    }
    AreaTableDialogSurface(
        title = R.string.change_table,
        canAccept = area != null && table != null,
        onCancel = onDismiss,
        onAccept = {
            val selectedArea = area ?: return@AreaTableDialogSurface
            val selectedTable = table ?: return@AreaTableDialogSurface
            onServiceAreaSelected(selectedArea, selectedTable)
        },
    ) {
        ParrotBody1Text(text = androidx.compose.ui.res.stringResource(R.string.area))
        AreaTableItemSpinner(areas, area) { area = it }
        ParrotBody1Text(text = androidx.compose.ui.res.stringResource(R.string.table))
        AreaTableItemSpinner(tables, table) { table = it }
    }
}
