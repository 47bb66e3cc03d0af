package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.data.repositories.PermissionRepository
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.ServiceChargeUsageDao
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBServiceChargeState
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.domain.repositories.VoidEventRepository
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes

/**
 * Applies order changes made on this device to local storage.
 */
public class OrderLocalRepositoryImpl(
  private val orderDao: OrderDao,
  private val orderSharedRepository: OrderSharedRepository,
  private val voidEventRepository: VoidEventRepository,
  private val permissionRepository: PermissionRepository,
  private val serviceChargeUsageDao: ServiceChargeUsageDao,
  private val orderTaxes: OrderTaxes
) : OrderLocalRepository {
  @Throws(ServerException.NotFound::class, ServerException.Unauthorized::class)
  override suspend fun localServiceChargeVoid(
    user: DBUser,
    authorizedBy: DBUser?,
    serviceChargeId: String,
    createVoidEventData: CreateVoidEventData
  ) {
    // Permission is checked before any write, so a rejected user leaves no void event, state
    // change or total change behind. A null authorizedBy is passed through for the check to
    // decide.
    permissionRepository.validatePermissionsWithAuthorization(user.id,
        authorizedBy?.id, Permission.SERVICE_CHARGES_VOID)

    voidEventRepository.localCreateVoid(user, authorizedBy, serviceChargeId,
        DBVoidReasonScope.SERVICE_CHARGE, createVoidEventData, false, false)
    // The usage is marked CANCELED before the total is recalculated, so the recalculation can see
    // the new state.
    serviceChargeUsageDao.updateState(serviceChargeId, DBServiceChargeState.CANCELED)

    // The order is found from the service charge id; the charge must already be linked to an order
    // here.
    val orderServiceCharge =
        orderSharedRepository.getOrderServiceChargeWithOrderId(serviceChargeId)
    val orderId = orderServiceCharge.orderId

    // cancel all item taxes for this service charge
    orderTaxes.cancelItemsTax(orderId, listOf(serviceChargeId))
    // The taxes are cancelled before this call, so the saved total leaves out both the charge and
    // its taxes.
    orderSharedRepository.recalculateTotal(orderId = orderId,
        saveChanges = true, reason = "localVoidServiceCharge")
  }

  override suspend fun localSetAsQuickService(orderId: String) {
    orderDao.updateQuickService(orderId, true)
  }
}
