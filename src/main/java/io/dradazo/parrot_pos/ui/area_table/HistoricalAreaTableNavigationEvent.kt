/*
 * Navigation signals for the historical area-table screen: either none, or one carrying an order
 * id.
 */
package io.dradazo.parrot_pos.ui.area_table

sealed class HistoricalAreaTableNavigationEvent {
    object Idle : HistoricalAreaTableNavigationEvent()
    class NavigateToOrderAttr(val orderId: String) : HistoricalAreaTableNavigationEvent()
}
