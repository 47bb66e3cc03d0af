/*
 * Selects a menu only when it is on time. Otherwise it shows a warning state and returns to Idle
 * once that state's job completes, with the selection unchanged.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import io.dradazo.local_comm.domain.entities.MenuView
import io.dradazo.parrot_pos.R

private fun MenuViewModel.selectMenu(menu: MenuView) {
    if (menu.onTime) {
        selectedMenu = menu
        showMenuOnTime = true
        updateMenuSelection()
    } else {
        val job = onViewState(MenuViewState.Warning(
            resourceConverter.convertString(R.string.invalid_menu_msg)
        ))

        job.invokeOnCompletion {
            onViewState(MenuViewState.Idle)
        }
    }
}
