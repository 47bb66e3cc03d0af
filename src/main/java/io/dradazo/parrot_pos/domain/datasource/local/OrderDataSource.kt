/*
 * Declares local order storage: order lookup by id, per-table reads of the rows attached to
 * orders, status updates and one combined save. It inherits both the generic sync contract and the
 * LocalSyncState flow for DBOrder. Most child-row reads take a list of order ids, so related rows
 * for many orders come back in one call. KDS items, KDS commands and course menus also offer
 * single-id overloads. Writes report through LocalResult, while plain reads return lists directly.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBCourseMenu
import io.dradazo.parrot_pos.database.models.DBDiscountUsage
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.DBOrderNotificationStatus
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBServiceChargeUsage
import io.dradazo.parrot_pos.database.models.DBTaxItemUsage
import io.dradazo.parrot_pos.database.models.kds.DBKdsCommand
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem

/**
 * Both inherited contracts are bound to DBOrder.
 */
interface OrderDataSource: SyncDataSource<DBOrder>, LocalSyncDataSource<DBOrder>  {
    suspend fun getOrderByIDs(ids: List<String>): List<DBOrder>
    suspend fun getDBOrdersFull(uuids:List<String>): LocalResult<List<DBOrderFull>>
    suspend fun insertOrder(orderList: List<DBOrder>): LocalResult<Boolean>
    suspend fun getCourseMenusByOrderIds(orderIds: List<String>): List<DBCourseMenu>
    suspend fun getCourseMenusByOrderId(orderId: String): List<DBCourseMenu>
    suspend fun getOrderPayments(orderIds: List<String>): List<DBOrderPayment>
    suspend fun getOrderNotification(orderIds: List<String>): List<DBOrderNotificationStatus>
    /**
     * Kotlin picks between the list and single-id overloads by argument type, so passing one id as
     * a String selects the next form.
     */
    suspend fun getKdsOrderItemsByOrderId(orderIds: List<String>): List<DBKdsOrderItem>
    suspend fun getKdsOrderItemsByOrderId(orderId: String): List<DBKdsOrderItem>
    suspend fun getOrderItemsByOrderId(orderIds: List<String>): List<DBOrderItem>
    suspend fun getTaxesByOrderId(orderIds: List<String>): List<DBTaxItemUsage>
    suspend fun getDiscountUsages(orderIds: List<String>): List<DBDiscountUsage>
    suspend fun getServiceChargeUsages(orderIds: List<String>): List<DBServiceChargeUsage>
    suspend fun getKdsCommandsByOrderId(orderIds: List<String>): List<DBKdsCommand>
    suspend fun getKdsCommandsByOrderId(orderId: String): List<DBKdsCommand>
    suspend fun updateAllToDoneWithChildren(): LocalResult<Boolean>
    suspend fun updateReceiptPrinted(orderId: String, isPrinted: Boolean): LocalResult<Unit>
    suspend fun updateCommandAt(orderIds: List<String>): LocalResult<Unit>
    /**
     * Only orders, items and tax usages are required; the seven other row lists default to empty,
     * so callers can omit any kind they do not have.
     */
    suspend fun saveOrders(
        dbOrders: List<DBOrder>,
        dbOrderItems: List<DBOrderItem>,
        dbTaxItemsUsage: List<DBTaxItemUsage>,
        dbOrderPayments: List<DBOrderPayment> = emptyList(),
        dbDiscountsUsage: List<DBDiscountUsage> = emptyList(),
        dbServiceChargesUsage: List<DBServiceChargeUsage> = emptyList(),
        dbOrderNotificationStatus: List<DBOrderNotificationStatus> = emptyList(),
        dbKdsOrderItems: List<DBKdsOrderItem> = emptyList(),
        dbKdsCommands: List<DBKdsCommand> = emptyList(),
        dbCourseMenu: List<DBCourseMenu> = emptyList()
    ): LocalResult<Boolean>
}
