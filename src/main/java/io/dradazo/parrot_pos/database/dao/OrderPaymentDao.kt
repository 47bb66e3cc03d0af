/*
 * Room DAO and SyncDao for order payments, keyed mainly by orderId but also searchable by
 * splitCheckId, referenceId or parrotPayTransactionUuid. updateChange, updateState and
 * updateStateAllPaymentsByOrderId stamp updatedAt and set dbSyncStatus to 'SYNC_REQUIRED'. That
 * feeds getSyncRequiredList and notifySync, and the sync-status updates by id, by updatedAt range
 * or for the whole table then move rows on. getOrdersWithPaymentCharged and getSumAmountByOrder
 * total amounts in SQL instead of loading rows.
 */
package io.dradazo.parrot_pos.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderPayment
import io.dradazo.parrot_pos.database.models.DBOrderPaymentLogic
import io.dradazo.parrot_pos.database.models.DBOrderPaymentSource
import io.dradazo.parrot_pos.database.models.DBOrderPaymentState
import io.dradazo.parrot_pos.database.models.DBOrderPaymentToClose
import io.dradazo.parrot_pos.database.models.DBOrderPaymentWithOrderId
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import io.dradazo.parrot_pos.domain.cashier.OrderPaymentSummary
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderPaymentDao : SyncDao<DBOrderPayment> {
    @Query("DELETE FROM order_payment_table WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>): Int

    /**
     * The defaults select CHARGED payments from the PAY source, so a call with only orderId leaves
     * out other states and sources. Passing other values reuses the same three-way filter.
     */
    @Query("SELECT * FROM order_payment_table WHERE orderId = :orderId AND state = :activeState AND source = :paySource")
    fun filterActivePayPaymentsByOrderId(orderId: String?, activeState: DBOrderPaymentState = DBOrderPaymentState.CHARGED, paySource: DBOrderPaymentSource = DBOrderPaymentSource.PAY): List<DBOrderPayment>

    /**
     * A null orderId matches nothing, since orderId = NULL is never true in SQL, so the result is
     * an empty list.
     */
    @Query("SELECT * FROM order_payment_table WHERE orderId = :orderId")
    fun filterByOrder(orderId: String?): List<DBOrderPayment>

    @Query("SELECT * FROM order_payment_table WHERE orderId in (:orderIds)")
    fun filterByOrders(orderIds: List<String>): List<DBOrderPayment>

    /**
     * The same null rule applies here: passing null cannot fetch payments whose splitCheckId is
     * null.
     */
    @Query("SELECT * FROM order_payment_table WHERE splitCheckId = :splitCheckId")
    fun filterBySplitCheck(splitCheckId: String?): List<DBOrderPayment>

    /**
     * A payment matches if either updatedAt or createdAt lies in the inclusive range.
     * filterCreatedAtBetween, by contrast, looks only at createdAt.
     */
    @Query("SELECT * FROM order_payment_table WHERE (updatedAt >= :updatedAtCreatedAtFrom AND updatedAt <= :updatedAtCreatedAtTo) OR (createdAt >= :updatedAtCreatedAtFrom AND createdAt <= :updatedAtCreatedAtTo)")
    fun filterUpdateAtCreatedAtBetween(updatedAtCreatedAtFrom: Long, updatedAtCreatedAtTo: Long): List<DBOrderPayment>

    /**
     * Reads only the six columns that DBOrderPaymentLogic maps.
     */
    @Query("SELECT id, orderId, state, amount, currencyCode, paymentTypeNameId FROM order_payment_table WHERE orderId = :orderId")
    fun filterLogicByOrder(orderId: String?): List<DBOrderPaymentLogic>

    @Query("SELECT * FROM order_payment_table WHERE createdAt >= :startDate AND createdAt <= :endDate")
    fun filterCreatedAtBetween(startDate: Long, endDate: Long): List<DBOrderPayment>

    @Query("SELECT * FROM order_payment_table WHERE updatedAt >= :updatedAt")
    fun filterUpdateAtGTE(updatedAt: Long): List<DBOrderPayment>

    /**
     * Every column is listed by name, so this list has to stay in step with the fields of
     * DBOrderPayment. Without ORDER BY, the row order is not defined.
     */
    @Query("SELECT `order_payment_table`.`id` AS `id`, `order_payment_table`.`referenceId` AS `referenceId`, `order_payment_table`.`orderId` AS `orderId`, `order_payment_table`.`splitCheckId` AS `splitCheckId`, `order_payment_table`.`ownerId` AS `ownerId`, `order_payment_table`.`state` AS `state`, `order_payment_table`.`source` AS `source`, `order_payment_table`.`paymentType` AS `paymentType`, `order_payment_table`.`paymentTypeName` AS `paymentTypeName`, `order_payment_table`.`paymentTypeNameId` AS `paymentTypeNameId`, `order_payment_table`.`amount` AS `amount`, `order_payment_table`.`tip` AS `tip`, `order_payment_table`.`currencyCode` AS `currencyCode`, `order_payment_table`.`exchangeRate` AS `exchangeRate`, `order_payment_table`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `order_payment_table`.`foreignAmount` AS `foreignAmount`, `order_payment_table`.`updatedAt` AS `updatedAt`, `order_payment_table`.`createdAt` AS `createdAt`, `order_payment_table`.`change` AS `change`, `order_payment_table`.`parrotPayTransactionUuid` AS `parrotPayTransactionUuid`, `order_payment_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_payment_table")
    fun getAll(): List<DBOrderPayment>

    /**
     * Returns null when no payment has this id, and also when the id is null.
     */
    @Query("SELECT * FROM order_payment_table WHERE id = :orderPaymentId")
    fun getById(orderPaymentId: String?): DBOrderPayment?

    @Query("SELECT COUNT(id) FROM order_payment_table")
    fun getCount(): Int

    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_payment_table GROUP BY DBSyncStatus")
    override fun getDBSyncStatus(): List<StatusCount>

    @Query("SELECT DBSyncStatus AS status, COUNT(*) AS count FROM order_payment_table GROUP BY DBSyncStatus")
    override fun getDBSyncStatusList(): Flow<List<StatusCount>>

    @Query("SELECT * FROM order_payment_table WHERE id in (:ids)")
    fun getOrderPaymentByIDs(ids: List<String>): List<DBOrderPayment>

    /**
     * Sums amount per order over 'CHARGED' payments only, and orders without a charged payment do
     * not appear. An order with charges of 100 and 50, plus one payment in another state, yields a
     * single row with total 150.
     */
    @Query("SELECT orderId, SUM(amount) as total FROM order_payment_table WHERE state = 'CHARGED' GROUP BY orderId")
    fun getOrdersWithPaymentCharged(): List<DBOrderPaymentToClose>

    /**
     * Adds amount across every payment of the order, regardless of state or source. Unlike
     * getOrdersWithPaymentCharged, it also counts payments that were never charged.
     */
    @Query("SELECT SUM(amount) FROM order_payment_table WHERE orderId = :orderId")
    fun getSumAmountByOrder(orderId: String?): Int

    @Query("SELECT * FROM order_payment_table WHERE id IN(:ids)")
    override fun getSyncObjectsById(ids: List<String>): List<DBOrderPayment>

    @Query("SELECT `order_payment_table`.`id` AS `id`, `order_payment_table`.`referenceId` AS `referenceId`, `order_payment_table`.`orderId` AS `orderId`, `order_payment_table`.`splitCheckId` AS `splitCheckId`, `order_payment_table`.`ownerId` AS `ownerId`, `order_payment_table`.`state` AS `state`, `order_payment_table`.`source` AS `source`, `order_payment_table`.`paymentType` AS `paymentType`, `order_payment_table`.`paymentTypeName` AS `paymentTypeName`, `order_payment_table`.`paymentTypeNameId` AS `paymentTypeNameId`, `order_payment_table`.`amount` AS `amount`, `order_payment_table`.`tip` AS `tip`, `order_payment_table`.`currencyCode` AS `currencyCode`, `order_payment_table`.`exchangeRate` AS `exchangeRate`, `order_payment_table`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `order_payment_table`.`foreignAmount` AS `foreignAmount`, `order_payment_table`.`updatedAt` AS `updatedAt`, `order_payment_table`.`createdAt` AS `createdAt`, `order_payment_table`.`change` AS `change`, `order_payment_table`.`parrotPayTransactionUuid` AS `parrotPayTransactionUuid`, `order_payment_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_payment_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun getSyncRequiredList(): List<DBOrderPayment>

    /**
     * Returns just the id and orderId pair, or null when no payment has this id.
     */
    @Query("SELECT id, orderId FROM order_payment_table WHERE id = :id")
    fun getWithOrderId(id: String?): DBOrderPaymentWithOrderId?

    @Query("SELECT * FROM order_payment_table WHERE orderId = :orderId AND referenceId = :referenceId")
    fun getWithOrderIdByReferenceId(orderId: String?, referenceId: String?): DBOrderPayment?

    @Query("SELECT `order_payment_table`.`id` AS `id`, `order_payment_table`.`referenceId` AS `referenceId`, `order_payment_table`.`orderId` AS `orderId`, `order_payment_table`.`splitCheckId` AS `splitCheckId`, `order_payment_table`.`ownerId` AS `ownerId`, `order_payment_table`.`state` AS `state`, `order_payment_table`.`source` AS `source`, `order_payment_table`.`paymentType` AS `paymentType`, `order_payment_table`.`paymentTypeName` AS `paymentTypeName`, `order_payment_table`.`paymentTypeNameId` AS `paymentTypeNameId`, `order_payment_table`.`amount` AS `amount`, `order_payment_table`.`tip` AS `tip`, `order_payment_table`.`currencyCode` AS `currencyCode`, `order_payment_table`.`exchangeRate` AS `exchangeRate`, `order_payment_table`.`foreignCurrencyCode` AS `foreignCurrencyCode`, `order_payment_table`.`foreignAmount` AS `foreignAmount`, `order_payment_table`.`updatedAt` AS `updatedAt`, `order_payment_table`.`createdAt` AS `createdAt`, `order_payment_table`.`change` AS `change`, `order_payment_table`.`parrotPayTransactionUuid` AS `parrotPayTransactionUuid`, `order_payment_table`.`dbSyncStatus` AS `dbSyncStatus` FROM order_payment_table WHERE dbSyncStatus = 'SYNC_REQUIRED'")
    override fun notifySync(): Flow<List<DBOrderPayment>>

    /**
     * Returns payments of any listed order that are in exactly the given state.
     */
    @Query("SELECT * from order_payment_table WHERE orderId in (:orderIds) AND state = :state")
    fun searchOrderPayments(orderIds: List<String>, state: DBOrderPaymentState): List<DBOrderPayment>

    /**
     * Also stamps updatedAt, which defaults to the time of each call, and flags the payment for
     * sync.
     */
    @Query("UPDATE order_payment_table SET change = :change, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = :id")
    fun updateChange(id: String?, change: BigDecimal, updatedAt: Date = Date())

    /**
     * Changes a single payment by id; updatedAt defaults to the time of each call.
     */
    @Query("UPDATE order_payment_table SET state = :newState, updatedAt = :updatedAt, dbSyncStatus = 'SYNC_REQUIRED' WHERE id = :id")
    fun updateState(id: String?, newState: DBOrderPaymentState, updatedAt: Date = Date())

    /**
     * Moves every payment of the order to newState, whatever state it had, all with the same
     * timestamp.
     */
    @Query("UPDATE order_payment_table SET state = :newState, updatedAt = :timestamp, dbSyncStatus = 'SYNC_REQUIRED' WHERE orderId = :orderId")
    fun updateStateAllPaymentsByOrderId(orderId: String?, newState: DBOrderPaymentState, timestamp: Date)

    /**
     * If several payments share one transaction uuid, all of them are returned.
     */
    @Query("SELECT * from order_payment_table WHERE parrotPayTransactionUuid in (:parrotPayTransactionUuids)")
    fun searchOrderPaymentsByTransaction(parrotPayTransactionUuids: List<String>): List<DBOrderPayment>

    /**
     * Reads only paymentTypeNameId and exchangeRate, one row per matching payment, so repeated
     * pairs are kept.
     */
    @Query("SELECT paymentTypeNameId, exchangeRate from order_payment_table WHERE orderId in (:orderIds) AND state = :state")
    fun searchOrderPaymentsSummary(orderIds: List<String>, state: DBOrderPaymentState): List<OrderPaymentSummary>

    /**
     * Changes dbSyncStatus only and leaves updatedAt as it was.
     */
    @Query("UPDATE order_payment_table SET dbSyncStatus=:dBSyncStatus WHERE id in (:orderPaymentKeys)")
    override fun updateSyncRequiredById(orderPaymentKeys: List<String>, dBSyncStatus: DBSyncStatus)

    /**
     * Uses an inclusive range on updatedAt and applies whatever the row's current status is.
     */
    @Query("UPDATE order_payment_table SET dbSyncStatus=:dBSyncStatus WHERE updatedAt >= :startDate AND updatedAt<=:endDate")
    override fun updateSyncRequiredByRange(startDate: Long, endDate: Long, dBSyncStatus: DBSyncStatus)

    /**
     * Changes only rows currently in dBSyncStatusOld and returns how many changed. Within range
     * 100..200, a DONE row at 150 moves to the new status, while a DONE row at 250 does not.
     */
    @Query("UPDATE order_payment_table SET dbSyncStatus=:dBSyncStatusNew WHERE dbSyncStatus=:dBSyncStatusOld AND updatedAt >= :startDate AND updatedAt<=:endDate")
    override fun updateSyncStatusByRange(startDate: Long, endDate: Long, dBSyncStatusOld: DBSyncStatus, dBSyncStatusNew: DBSyncStatus): Int

    /**
     * Has no WHERE clause, so every row becomes 'DONE' whatever its current status.
     */
    @Query("UPDATE order_payment_table SET dbSyncStatus = 'DONE'")
    override fun updateAllSyncRequired()
}
