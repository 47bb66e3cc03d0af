/*
 * Builds pre-orders, the starting state of a new order, in two ways. getLocalPreOrder assembles a
 * LocalPreOrder from locally stored data: cash register, cashier session, order type name, service
 * charges and store table settings. getPreOrder requests a pre-order from the local API service
 * and maps the response. A failed request becomes an error RepositoryResult. On success, the
 * current user is set as waiter, and delivery, pick-up and take-out orders get one customer.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.LocalPreOrder
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource
import io.dradazo.parrot_pos.domain.mappers.toServiceChargeEntity
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.PreOrderRepository
import io.dradazo.parrot_pos.managers.MenuManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapLocalPreOrder
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.utils.ServiceChargeHelper
import java.util.UUID

class PreOrderRepositoryImpl(
    private val parrotLocalApiService: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val multiCashierDataSource: MultiCashierDataSource,
    private val catalogRepository: CatalogRepository,
    private val posConfigManager: POSConfigManager,
    private val orderDecorator: OrderDecorator,
    private val menuManager: MenuManager,
    private val dateManager: DateManager
): PreOrderRepository {

    companion object {
        /**
         * Order types without table flow; this list both turns off table flow in local pre-orders
         * and triggers the default customer count.
         */
        private val NO_TABLE_SUPPORT_ORDER_TYPES = listOf(
            OrderType.DELIVERY,
            OrderType.PICK_UP,
            OrderType.TAKE_OUT,
        )
        private const val DEFAULT_CUSTOMER_COUNT = 1
    }

    /**
     * Returns the decorator's copy with the people counter set to DEFAULT_CUSTOMER_COUNT when
     * orderType is in the no-table list; any other type returns the receiver unchanged.
     */
    private fun PreOrder.setDefaultCustomerCountIfRequired(
        orderType: OrderType
    ): PreOrder {
        return if (NO_TABLE_SUPPORT_ORDER_TYPES.contains(orderType)) {
            orderDecorator.setPeopleCounter(this, DEFAULT_CUSTOMER_COUNT)
        } else {
            this
        }
    }

    override suspend fun getLocalPreOrder(
        cashRegisterId: String,
        userId: String,
        orderTypeNameId: String
    ): LocalPreOrder {
        // Falls back to the main cash register when none is given
        val crId = if (cashRegisterId.isNotEmpty()) {
            cashRegisterId
        } else {
            // If no register is marked main, crId is empty and is still passed to the session
            // lookup.
            multiCashierDataSource.localGetCashRegisters().find { it.isMain }?.id.orEmpty()
        }
        val session = multiCashierDataSource.localGetLatestCashierSession(crId, true)
        val selectedOrderTypeName =
            catalogRepository.localGetOrderTypeNames().first { it.id == orderTypeNameId }
        val serviceCharges = catalogRepository.localGetServicesChargesByOrderType(
            selectedOrderTypeName.id,
        ).map {
            // Each service charge configured for the chosen order type name becomes a usage
            // attributed to userId.
            ServiceChargeHelper.createUsage(
                it.toServiceChargeEntity(),
                userId = userId
            )
        }
        return LocalPreOrder(
            preOrderId = UUID.randomUUID().toString(),
            orderType = selectedOrderTypeName.orderType.name,
            orderTypeName = selectedOrderTypeName.name,
            orderTypeNameId = selectedOrderTypeName.id,
            servicesCharges = serviceCharges,
            startedAt = dateManager.getCurrentDate().time,
            tableFlowEnabled = NO_TABLE_SUPPORT_ORDER_TYPES.none {
                it.name == selectedOrderTypeName.orderType.name
            } && posConfigManager.getStoreTableSettings().displayTableSelection,
            requireTableSelection = posConfigManager.getStoreTableSettings().requireTableSelection,
            brandId = menuManager.brandView.last()?.brandId,
            cashRegisterId = session.cashRegisterId,
            cashierSessionId = session.id
        )
    }

    override suspend fun getPreOrder(orderTypeName: OrderTypeName): RepositoryResult<PreOrder> {
        val networkResult = networkInteractor.safeApiCall {
            parrotLocalApiService.getPreOrder(
                cashRegisterId = posConfigManager.cashRegisterId,
                orderTypeNameId = orderTypeName.id
            )
        }
        return when {
            networkResult.isError -> networkResult.requiredError.mapErrorRepositoryResult()
            else -> {
                val preOrder = networkResult.requiredResult.data.mapLocalPreOrder()
                val user = posConfigManager.user
                // The waiter is set first, then the default customer count is applied to that
                // decorated result.
                RepositoryResult(orderDecorator.setWaiter(preOrder, user.id, user.fullName).setDefaultCustomerCountIfRequired(
                    orderTypeName.orderType
                ))
            }
        }
    }
}
