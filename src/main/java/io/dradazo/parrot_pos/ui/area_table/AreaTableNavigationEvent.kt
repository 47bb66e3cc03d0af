/*
 * Navigation targets emitted by the area-table screen; Idle and OnNavigationComplete carry no
 * destination, and only NavigateToMenuFragment carries data, the PreOrder to open.
 */
package io.dradazo.parrot_pos.ui.area_table

import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder

sealed class AreaTableNavigationEvent {
    object Idle : AreaTableNavigationEvent()
    object NavigateToCashier : AreaTableNavigationEvent()
    object NavigateToHistoricalAreaTable : AreaTableNavigationEvent()
    object NavigateToOrderType : AreaTableNavigationEvent()
    class NavigateToMenuFragment(val preOrder: PreOrder) : AreaTableNavigationEvent()
    object OnNavigationComplete : AreaTableNavigationEvent()
}
