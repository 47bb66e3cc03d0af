/*
 * Runs the screen's startup loads in order while showLoading stays true.
 */
package io.dradazo.parrot_pos.ui.area_table

internal suspend fun AreaTableViewModel.initFlow() {
    showLoading = true
    fetchCashier()
    verifyPermissions()
    fetchTableSettings()
    removeAllPayEvents()
    fetchDineInOrderTypeNames()
    initPresentation()
    fetchAreas()

    showLoading = false
}
