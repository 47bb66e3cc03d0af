/*
 * Declares how orders get printed and routed to printers. The pos-prefixed operations return a
 * RepositoryResult, while the local-prefixed ones return a plain value or nothing. The
 * legacy-kitchen setting is exposed three ways: as a one-shot local Boolean, as a
 * RepositoryResult, and as a Flow. localPrintOrder requires useLegacyKitchen as an argument, so
 * callers must resolve that setting before asking for a print. Marking an order as printed is a
 * separate call, made apart from printing it.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.LocalAPIOrder
import io.dradazo.local_comm.domain.entities.OrderItemPrintData
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.print.PrintRequestInfo
import io.dradazo.parrot_pos.domain.repositories.base.BaseLocalRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

interface OrderPrinterRepository : BaseLocalRepository {

    suspend fun posOrderMarkAsPrinted(orderId: String): RepositoryResult<*>
    suspend fun localOrderMarkAsPrinted(orderId: String)

    suspend fun localShouldUseLegacyKitchen(): Boolean
    suspend fun posShouldUseLegacyKitchen(): RepositoryResult<Boolean>
    /**
     * Five print switches and the reprint counter have no defaults. The optional arguments default
     * to a non-requester device, no excluded kitchen areas, no kitchen notification, separated
     * items printed together, and no request info.
     */
    suspend fun localPrintOrder(
        apiOrder: LocalAPIOrder,
        printData: List<OrderItemPrintData>,
        printReceipt: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean,
        useLegacyKitchen: Boolean,
        reprintCounter: Int,
        isReprint: Boolean,
        isRequesterDevice: Boolean = false,
        excludeKitchenAreas: List<String> = emptyList(),
        printNotifyKitchen: String? = null,
        printSeparationTogether: Boolean = true,
        printRequestInfo: PrintRequestInfo? = null
    )

    /**
     * The caller passes the CoroutineScope in which routing work runs, along with the device id
     * and the batch of orders.
     */
    suspend fun localRouteOrders(
        coroutineScope: CoroutineScope,
        deviceId: String,
        orders: List<LocalAPIOrder>,
        printReceipt: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean = false,
        reprintCounter: Int = 0,
        isReprint: Boolean = false,
        excludeKitchenAreas: List<String> = emptyList(),
        printNotifyKitchen: String? = null,
        printSeparationTogether: Boolean = true,
        printRequestInfo: PrintRequestInfo? = null
    )

    /**
     * When the scope is omitted, Kotlin evaluates the default on each call, so every such call
     * gets a new IO-dispatcher scope that the caller holds no reference to.
     */
    suspend fun localRouteDeliveryOrders(
        orders: List<LocalAPIOrder>,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    )

    /**
     * This is not suspending, so it can be called from anywhere; the returned Flow carries later
     * changes of the setting.
     */
    fun shouldUseLegacyKitchenFlow(): Flow<Boolean>
    /**
     * Unlike localRouteOrders, reprintCounter and isReprint have no defaults here, and a non-null
     * PrintRequestInfo is required.
     */
    suspend fun posRouteOrders(
        deviceId: String,
        orders: List<Order>,
        printReceipt: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean = false,
        reprintCounter: Int,
        isReprint: Boolean,
        printNotifyKitchen: String? = null,
        printRequestInfo: PrintRequestInfo
    ): RepositoryResult<*>

    /**
     * This is the single-order form, and it accepts no PrintRequestInfo.
     */
    suspend fun posRouteOrder(
        deviceId: String,
        order: Order,
        printReceipt: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean = false,
        reprintCounter: Int = 0,
        isReprint: Boolean = false,
        printNotifyKitchen: String? = null
    ): RepositoryResult<*>

}
