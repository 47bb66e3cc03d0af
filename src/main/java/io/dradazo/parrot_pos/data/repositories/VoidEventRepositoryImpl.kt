/*
 * Records a void against an order, payment, item or service charge as a new void event, with an
 * optional permission check first and an optional recalculation of the parent order's total
 * afterwards. In localCreateVoid, permissionForScope picks the permission to check, the event is
 * built and inserted through the DAO, and findOrderIdForScope then finds which order to
 * recalculate. Only order and payment voids reach the permission repository.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.parrot_pos.database.dao.VoidEventDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderItemServingUnit
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.DBVoidEvent
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.domain.repositories.VoidEventRepository

import java.util.UUID

/**
 * The DAO stores the events, the shared order repository finds parent orders and recalculates
 * their totals, and the date manager supplies the timestamps.
 */
class VoidEventRepositoryImpl(
    private val voidEventDao: VoidEventDao,
    private val orderSharedRepository: OrderSharedRepository,
    private val permissionRepository: PermissionRepository,
    private val dateManager: DateManager,
) : VoidEventRepository {

    /**
     * Turns the voided record's id into its order's id: for an order scope the id already is the
     * order id, and the other scopes look up the owning record. Because this when is used as an
     * expression, it must cover every scope, so a new scope value will not compile until it gets a
     * branch here.
     */
    private fun findOrderIdForScope(scope: DBVoidReasonScope, appliedToId: String): String {
        return when (scope) {
            DBVoidReasonScope.ORDER -> appliedToId
            DBVoidReasonScope.ORDER_PAYMENT -> orderSharedRepository.getOrderPaymentWithOrderId(appliedToId).orderId
            DBVoidReasonScope.ORDER_ITEM -> orderSharedRepository.getOrderItemWithOrderId(appliedToId).orderId
            DBVoidReasonScope.SERVICE_CHARGE -> orderSharedRepository.getOrderServiceChargeWithOrderId(appliedToId).orderId
        }
    }

    // Only order and payment voids require a permission check
    private fun permissionForScope(scope: DBVoidReasonScope): Permission? {
        return when (scope) {
            DBVoidReasonScope.ORDER -> Permission.ORDERS_VOID
            DBVoidReasonScope.ORDER_PAYMENT -> Permission.PAYMENTS_VOID
            else -> null
        }
    }

    override suspend fun localCreateVoid(
        user: DBUser,
        authorizedBy: DBUser?,
        appliedToId: String,
        scope: DBVoidReasonScope,
        createVoidEventData: CreateVoidEventData,
        validatePermissions: Boolean,
        recalculateOrderTotal: Boolean
    ): DBVoidEvent {
    // With validatePermissions false, no scope is checked at all.
    if(validatePermissions){
            val permission = permissionForScope(scope)
            // A null permission, for item or service charge scopes, skips the call.
            permission?.let {
                permissionRepository.validatePermissionsWithAuthorization(
                    user.id,
                    authorizedBy?.id,
                    it
                )
            }
        }

        val voidEvent = DBVoidEvent(
            id = UUID.randomUUID().toString(),
            appliedToId = appliedToId,
            appliedById = user.id,
            appliedByName = user.getFullName(),
            authorizedById = authorizedBy?.id,
            authorizedByName = authorizedBy?.getFullName(),
            scope = scope,
            reason = createVoidEventData.reason,
            reasonDetail = createVoidEventData.reasonDetail,
            amount = createVoidEventData.amount,
            serving = createVoidEventData.serving,
            servingUnit = createVoidEventData.servingUnit?.let {
                // An unknown unit name falls back to PIECES. valueOf is case-sensitive, so
                // "pieces" also ends up as PIECES through the exception, while a null unit stays
                // null.
                try {
                    DBOrderItemServingUnit.valueOf(
                        it
                    )
                } catch (e: Exception) {
                    DBOrderItemServingUnit.PIECES
                }
            },
            totalUnits = createVoidEventData.totalUnits,
            createdAt = dateManager.getCurrentDate(),
            updatedAt = dateManager.getCurrentDate(),
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
        )
        // The row is written before the order lookup, so the void stays stored even when
        // recalculation is skipped or the lookup fails.
        voidEventDao.insert(voidEvent)
        if(!recalculateOrderTotal){
            return voidEvent
        }
        // Trigger recalculation on the parent order
        val orderId = findOrderIdForScope(scope, appliedToId)
        orderSharedRepository.recalculateTotal(orderId, true, "createVoid")

        return voidEvent
    }
}
