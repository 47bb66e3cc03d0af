/*
 * Switches to a newly chosen service area, resetting paging to page 1 before fetching its tables.
 */
package io.dradazo.parrot_pos.ui.area_table

import io.dradazo.parrot_pos.domain.area_table.SelectableServiceArea

internal suspend fun AreaTableViewModel.handleServiceAreaSelected(
    selectableServiceArea: SelectableServiceArea
) {
    // Choosing the already-selected area does nothing.
    if (selectableServiceArea.selected) {
        return
    }
    selectedPage = 1
    serviceArea = selectableServiceArea
    fetchTableView(serviceAreaId = selectableServiceArea.serviceArea.id)
    loadServiceAreaSelected(selectableServiceArea.serviceArea.id)
}
