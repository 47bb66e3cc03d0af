package io.dradazo.parrot_pos.ui.area_table.drawer

import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder

/**
 * A sealed set of drawer navigation events, so a when over them can cover every case without an
 * else.
 */
sealed class TableDetailNavigationEvent {
  class NavigateToEditOrder(
      val orderId: String,
  ) : TableDetailNavigationEvent()

  class NavigateToPayOrder(
      val orderId: String,
  ) : TableDetailNavigationEvent()

  class NavigateToOrderAttr(
      val orderId: String,
  ) : TableDetailNavigationEvent()

  object NavigateToJoinOrder : TableDetailNavigationEvent()

  object NavigateToPrinters : TableDetailNavigationEvent()

  /**
   * These are plain classes, not data classes, so two events with equal values still compare
   * unequal.
   */
  class NavigateToMenuFragment(
      val preOrder: PreOrder,
  ) : TableDetailNavigationEvent()

  object Idle : TableDetailNavigationEvent()
}
