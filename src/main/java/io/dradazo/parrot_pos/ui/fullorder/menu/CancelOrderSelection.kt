/*
 * Resets to the first on-time menu, clears the category and asks for scroll restore.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

private fun MenuViewModel.cancelOrderSelection() {
    selectedMenu = menus.firstOrNull { it.onTime }
    selectedCategory = null
    restoreScroll = true
    saveSearchIfApplicable(true)
    updateMenuSelection()
    updateShowMenuOnTime()
}
