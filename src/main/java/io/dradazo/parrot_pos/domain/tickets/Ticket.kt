/*
 * Base for printable tickets that turns domain values into display text taken from
 * TicketResources. Subclasses implement content for a given line width. They use the protected
 * helpers to label brands, order types and providers, and to check whether the cashier settings
 * allow a section to print.
 */
package io.dradazo.parrot_pos.domain.tickets

import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.entities.CashierSections
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_printers.data.TicketResources

abstract class Ticket(
    private val ticketResources: TicketResources,
    private val posConfigManager: POSConfigManager
) {

    abstract fun content(lineSize: Int): String

    /**
     * Falls back to the resources' summary brand text when the id is not a key in the map.
     */
    protected fun convertBrand(brandsMap: Map<String, Brand>, brandId: String): String {
        return brandsMap[brandId]?.name ?: ticketResources.summaryBrand
    }

    /**
     * OrderType.valueOf throws IllegalArgumentException unless the string exactly matches an enum
     * constant name, so "dine_in" fails where "DINE_IN" succeeds; convertProviderByName behaves
     * the same way.
     */
    protected fun convertOrderType(orderType: String): String {
        return convertOrderType(OrderType.valueOf(orderType))
    }

    private fun convertOrderType(orderType: OrderType): String {
        return when (orderType) {
            OrderType.PICK_UP -> ticketResources.orderTypePickup
            OrderType.DINE_IN -> ticketResources.orderTypeDineIn
            OrderType.DELIVERY -> ticketResources.orderTypeDelivery
            OrderType.TAKE_OUT -> ticketResources.orderTypeTakeOut
        }
    }

    protected fun convertProvider(provider: OrderProvider): String {
        return when (provider) {
            OrderProvider.UBER_EATS -> ticketResources.providerUberEats

            OrderProvider.RAPPI -> ticketResources.providerRappi

            OrderProvider.DIDI_FOOD -> ticketResources.providerDidi

            OrderProvider.SIN_DELANTAL -> ticketResources.providerDelantal

            OrderProvider.PARROT -> ticketResources.orderTypeParrot

            OrderProvider.ONLINE -> ticketResources.providerOnline
        }
    }

    protected fun convertProviderByName(provider: String): String {
        return convertProvider(OrderProvider.valueOf(provider))
    }

    /**
     * A null sections list in the cashier settings means no filter, so every section is shown. A
     * non-null list shows only the sections it contains, and an empty list hides them all.
     */
    protected fun showSection(cashierSection: CashierSections): Boolean {
        return posConfigManager.getCashierSettings().sections?.let { list ->
            list.contains(cashierSection.section)
        } ?: true
    }

    /**
     * The order's own orderTypeName takes precedence, and convertOrderType's label is used only
     * when it is null; either value is then passed through getOrderTypeName.
     */
    protected fun makeOrderTypeName(order: Order): String {
        val nameDefined = order.orderTypeName ?: convertOrderType(order.orderType)
        return ticketResources.getOrderTypeName(nameDefined)
    }
}
