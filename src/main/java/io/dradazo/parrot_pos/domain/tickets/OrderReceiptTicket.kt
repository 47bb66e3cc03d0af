/*
 * Declares the parts of an order receipt: a header, a footer, order data and content sized to a
 * line width, order-specific sections, and item sorting with optional grouping.
 */
package io.dradazo.parrot_pos.domain.tickets

import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem

interface OrderReceiptTicket {
    fun getHeader(): String

    fun getFooter(lineSize: Int): String

    fun getEaterData(order: Order): String?

    fun getTableData(order: Order): String

    fun getOrderData(lineSize: Int): String

    fun getPrintType(order: Order): String

    fun getOrderContent(lineSize: Int): String

    fun sortAndGroupOrderItems(orderItemList: List<OrderItem>, groupItems: Boolean): List<OrderItem>
}
