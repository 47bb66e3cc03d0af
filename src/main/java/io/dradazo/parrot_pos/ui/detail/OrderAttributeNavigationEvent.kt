/*
 * Defines the one-shot navigation and dialog events for the order detail screen as a sealed
 * hierarchy, so a `when` over them can be exhaustive without an else branch. Four events are
 * parameterless singletons; the others carry what their destination needs, such as an order, a
 * split check, a provider, dialog text, a request code or a nullable authorizer id.
 */
package io.dradazo.parrot_pos.ui.detail

import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope

/**
 * Sealed class representing one-time navigation events and dialog triggers.
 */
sealed class OrderAttributeNavigationEvent {
    object NavigateBack : OrderAttributeNavigationEvent()
    object NavigateToMain : OrderAttributeNavigationEvent()
    object NavigateToPrinters : OrderAttributeNavigationEvent()
    object Idle : OrderAttributeNavigationEvent()
    
    /**
     * The only data class here, so two reprint events with the same orderId compare equal; the
     * other classes compare by identity.
     */
    data class NavigateToReprint(
        val orderId: String
    ) : OrderAttributeNavigationEvent()

    /**
     * isFinishedOrderEdition defaults to false when a caller omits it.
     */
    class NavigateToPayment(
        val order: Order,
        val isFinishedOrderEdition: Boolean = false
    ) : OrderAttributeNavigationEvent()

    /**
     * Pairs the order with the split check it is paid through.
     */
    class NavigateToPaymentWithSplitCheck(
        val order: Order,
        val splitCheck: SplitCheck
    ) : OrderAttributeNavigationEvent()

    class NavigateToEditOrder(
        val order: Order
    ) : OrderAttributeNavigationEvent()
    
    class NavigateToEditEaterData(
        val order: Order
    ) : OrderAttributeNavigationEvent()
    
    class NavigateToProviderOrderCancel(
        val orderId: String,
        val orderProvider: OrderProvider,
        val authorizedById : String?
    ): OrderAttributeNavigationEvent()

    class CashierErrorDialog(
        val message: String
    ) : OrderAttributeNavigationEvent()

    class NavigateToDiscount(
        val scope: DiscountScope,
        val requestCode: Int
    ) : OrderAttributeNavigationEvent()

    class NavigateToForceClose(
        val title: String,
        val description: String,
        val requestCode: Int,
        val authorizedById : String?
    ) : OrderAttributeNavigationEvent()

    /**
     * The optional labels default to null, and requestCode and authorizedById have no defaults, so
     * a caller that skips the optional labels must pass those two by name.
     */
    class NavigateToCancel(
        val scope : VoidReasonScope,
        val title : String,
        val description : String,
        val warning : String? = null,
        val cancelButton : String? = null,
        val acceptButton : String? = null,
        val requestCode: Int,
        val authorizedById : String?
    ) : OrderAttributeNavigationEvent()

    /**
     * Same shape as NavigateToCancel but with no warning text.
     */
    class NavigateToCancelPayment(
        val scope : VoidReasonScope,
        val title : String,
        val description : String,
        val cancelButton : String? = null,
        val acceptButton : String? = null,
        val requestCode: Int,
        val authorizedById : String?
    ): OrderAttributeNavigationEvent()

}
