/*
 * Sealed set of navigation targets for the order-type screen, so a `when` over it can be
 * exhaustive. Each class target carries the PreOrder or order id its destination needs.
 */
package io.dradazo.parrot_pos.ui.ordertype

import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder

sealed class OrderTypeNavigation {

    object Idle : OrderTypeNavigation()
    class NavigateToOrderAttr(val orderId: String) : OrderTypeNavigation()
    /**
     * This is the only target that holds both a PreOrder and an OrderTypeName.
     */
    class NavigateToMenuTables(val preOrder: PreOrder,  val orderTypeName: OrderTypeName) : OrderTypeNavigation()
    class NavigateToMenuFragment(val preOrder: PreOrder) : OrderTypeNavigation()
    object NavigateToPrinters : OrderTypeNavigation()
    object NavigateToCashier : OrderTypeNavigation()
    class NavigateToDeliveryFlow(val preOrder: PreOrder) : OrderTypeNavigation()
    class NavigateToPickUpFlow(val preOrder: PreOrder) : OrderTypeNavigation()


}
