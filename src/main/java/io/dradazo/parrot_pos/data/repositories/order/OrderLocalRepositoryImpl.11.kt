package io.dradazo.parrot_pos.data.repositories.order

import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateCourseMenuData
import io.dradazo.local_comm.domain.requests.UpdateOrderData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.dao.CourseMenuDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.OrderItemDao
import io.dradazo.parrot_pos.database.dao.UserDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.extensions.separationNameFormat
import io.dradazo.parrot_pos.database.models.DBOrderFull
import io.dradazo.parrot_pos.database.models.DBOrderItemState
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountScope
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderDetailRepository
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSharedRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceChargeUsageRepository
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository
import io.dradazo.parrot_pos.domain.taxes.OrderTaxes
import io.dradazo.parrot_pos.mappers.database.mapDBCourseMenu
import io.dradazo.parrot_pos.mappers.database.mapDBOrder
import kotlin.reflect.full.memberProperties
import timber.log.Timber

class OrderLocalRepositoryImpl(
    private val orderDao: OrderDao,
    private val orderItemDao: OrderItemDao,
    private val userDao: UserDao,
    private val courseMenuDao: CourseMenuDao,
    private val eaterRepository: EaterRepository,
    private val discountUsageRepository: DiscountUsageRepository,
    private val orderDetailRepository: OrderDetailRepository,
    private val orderSharedRepository: OrderSharedRepository,
    private val serviceChargeUsageRepository: ServiceChargeUsageRepository,
    private val kdsOrderItemRepository: KdsOrderItemRepository,
    private val orderTaxes: OrderTaxes,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig,
    private val dateManager: DateManager,
) : OrderLocalRepository {

    // Checks the order version, saves the order with its eater, items, discounts and charges,
    // then recalculates totals, taxes and kitchen records and returns the updated order.
    override suspend fun localUpdate(
        authorizedBy: DBUser?,
        updateOrderData: UpdateOrderData,
    ): DBOrderFull {
         // A missing order throws before any write, so nothing is saved for an unknown id.
         val existingOrder = orderDao.getById(updateOrderData.orderId)
            ?: throw ServerException.NotFound("Order Not Found", "order.not_found")

        // Validación de versión (evita escrituras concurrentes sobre un snapshot viejo)
        if (featureConfig.posFeatureFlag.ffDisableMultipleEdition &&
            existingOrder.version != updateOrderData.version
        ) {
            // This branch only runs when ffDisableMultipleEdition is on. With the flag off, a
            // stale version is written over the stored order without complaint.
            Timber.tag("updateOrder").i(
                "dbVersion:${existingOrder.version} localVersion:${updateOrderData.version}"
            )
            // The error is logged with the rejected payload before throwing, so the conflicting
            // edit can be traced even though none of it is stored.
            loggerManager.parrotError(
                feature = MODULE,
                subFeature = "localUpdate",
                errorCode = "ERROR_VERSION",
                data = mapOf(
                    "PARROT_ORDER_ID" to updateOrderData.orderId,
                    "orderItems" to updateOrderData.itemsData.map {
                        "${it.id} - ${it.state}-${it.totalPrice}"
                    },
                    "courseMenu" to updateOrderData.courseMenuData?.map {
                        try {
                            // Reflection copies every property of each course menu entry into a
                            // name-to-value map for the log.
                            val properties = CreateCourseMenuData::class.memberProperties.associateBy { memberProperty ->
                                memberProperty.name
                            }
                            properties.keys.associateWith { name -> properties[name]?.get(it) }
                        } catch (e: Exception) {
                            // If reflection fails, an empty map is logged instead, so a logging
                            // problem never aborts the update.
                            emptyMap()
                        }
                    },
                    "version" to updateOrderData.version
                )
            )
            // Throwing here happens before any DAO write, so a version conflict leaves the
            // database untouched.
            throw ServerException.BadRequest(
                "The order you are trying to process has been modified since your last view",
                "order.conflict"
            )
        }

        // Obtener usuarios y entidades necesarias
        val orderOwner = userDao.getById(updateOrderData.ownerId)
            ?: throw ServerException.NotFound("User Not Found", "user.not_found")
        // The editor, not the owner, is the user recorded on new discounts and charges below.
        val user = userDao.getById(updateOrderData.editorId)
            ?: throw ServerException.NotFound("User Not Found", "user.not_found")
        // This is null when no eater data is sent. insertLastOrder later receives that null as
        // well.
        val eater = updateOrderData.eaterData?.let { eaterRepository.localCreateOrUpdateEater(it) }

        // Obtener items y descuentos actualizados
        val (items, discountsUsage) = getItemsAndDiscountsUpdated(
            updateOrderData.orderId,
            user,
            authorizedBy,
            updateOrderData.itemsData
        )

        // Obtener descuentos existentes
        val discountsUsages = discountUsageRepository.localFilterByAppliedToIds(
            listOf(updateOrderData.orderId)
        )
        // The order-level discount is the first usage without a reward. If several match, only the
        // first is handled and the rest are left as they are.
        var orderDiscount = discountsUsages.firstOrNull { !it.hasReward() }
        // Usages with a reward are card rewards and are reconciled separately by
        // getCreateOrUpdateCardReward.
        val cardUsages = discountsUsages.filter { it.hasReward() }

        // Procesar descuento de la orden
        val orderDiscountCreated = if (isDiscountDifferent(updateOrderData.discountUsageData, orderDiscount)) {
            // The old discount is cancelled before the new one is created. Its cancelled state is
            // then saved below, so both usages end up stored.
            orderDiscount = orderDiscount?.let { cancelDiscount(it) }
            updateOrderData.discountUsageData?.let { discountData ->
                discountUsageRepository.localCreateDiscount(
                    user = user,
                    authorizedBy = authorizedBy,
                    appliedOn = updateOrderData.orderId,
                    discountScope = DBDiscountScope.ORDER,
                    discountUsageData = discountData,
                    create = true,
                    forceSync = false,
                    updateDB = false
                )
            }
        } else {
            // Null means the discount is unchanged, so no new usage is created.
            null
        }

        // Obtener cargos de servicio actualizados
        val serviceCharges = getUpdatedServiceCharges(updateOrderData, user, authorizedBy)

        // Manejar recompensas de tarjeta
        val cardDiscounts = getCreateOrUpdateCardReward(
            orderId = updateOrderData.orderId,
            originalCardsReward = cardUsages,
            rewardsData = updateOrderData.cardRewardsData,
            user = user,
            authorizedBy = authorizedBy
        )

        // Crear la orden actualizada
        val order = mapDBOrder(
            original = existingOrder,
            updateOrderData = updateOrderData,
            orderOwner = orderOwner,
            eater = eater,
            state = DBOrderState.valueOf(updateOrderData.state ?: existingOrder.state.name),
            syncStatus = DBSyncStatus.SYNC_REQUIRED,
            date = dateManager.getCurrentDate()
        )

        // Obtener IDs de items transferidos
        val itemsTransferred = items.filter { it.state == DBOrderItemState.TRANSFERRED }.map { it.id }

        // Obtener tiempos de curso
        val dbCourseMenu = updateOrderData.courseMenuData?.map {
            // Course menus are tied to order.id, which comes from the mapped order rather than the
            // request.
            mapDBCourseMenu(it, order.id)
        }

        // Obtener items actuales
        val previousData = orderItemDao.filterByOrder(updateOrderData.orderId)

        // Actualizar todo en la base de datos
        orderDao.update(order)
        // Items are stored as DONE while the order itself is marked SYNC_REQUIRED. previousData
        // must be read before this insert so the KDS update can compare the old items with the new
        // ones.
        orderItemDao.insertAll(items.map { it.copy(syncStatus = DBSyncStatus.DONE) })
        // Course menus are only inserted when the request carries them. A null list leaves the
        // stored ones as they are.
        dbCourseMenu?.let {
            courseMenuDao.insertAll(it)
        }

        // Actualizar descuentos
        discountUsageRepository.localCreateOrUpdateDiscounts(*discountsUsage.toTypedArray())
        // This saves the cancelled previous discount, if there was one.
        orderDiscount?.let { 
            discountUsageRepository.localCreateOrUpdateDiscounts(it) 
        }
        orderDiscountCreated?.let { 
            discountUsageRepository.localCreateOrUpdateDiscounts(orderDiscountCreated) 
        }
        cardDiscounts.forEach { 
            discountUsageRepository.localCreateOrUpdateDiscounts(it) 
        }

        // Actualizar cargos de servicio
        serviceChargeUsageRepository.localCreateServiceCharge(*serviceCharges.toTypedArray())

        // Recalcular totales y realizar operaciones de negocio
        orderSharedRepository.recalculateTotal(order.id, false, "localUpdate")
        // Taxes on transferred items are cancelled first, then taxes are calculated for the
        // current items. The totals are recalculated just before this.
        orderTaxes.cancelItemsTax(order.id, itemsTransferred)
        orderTaxes.calculateOrderTaxes(order.id, items)

        // Actualizar KDS
        kdsOrderItemRepository.localUpdateKdsRecord(
            order.cashierId,
            updateOrderData.orderId,
            previousData,
            items
        )
        // Notificar cambios del encabezado relevantes para el filtro KDS
        if (hasOrderKdsFilterChanged(existingOrder, order)) {
            // KDS is only notified of header changes that affect its filter, not of every edit.
            kdsOrderItemRepository.localNotifyOrderMetadataChanged(order.id)
        }
        eaterRepository.insertLastOrder(eater, items)

        // Obtener detalle de la orden y retornar
        val orderDetail = orderDetailRepository.localOrderDetail(order.id)
        
        // This log is written after the order detail is re-read, so newVersion and the totals
        // reflect what was actually stored.
        loggerManager.parrotInfo(
            feature = MODULE,
            subFeature = "localUpdate",
            errorCode = "ORDER_UPDATED",
            data = mapOf(
                "PARROT_ORDER_ID" to order.id,
                "orderItems" to items.map { 
                    "${it.id} - ${it.state}-${it.totalPrice}-${it.separationNameFormat()}" 
                },
                "courseMenu" to updateOrderData.courseMenuData?.map {
                    // Same reflection dump as in the conflict log. A failure logs an empty map
                    // instead of throwing.
                    try {
                        val properties = CreateCourseMenuData::class.memberProperties.associateBy { memberProperty ->
                            memberProperty.name
                        }
                        properties.keys.associateWith { name -> properties[name]?.get(it) }
                    } catch (e: Exception) {
                        emptyMap()
                    }
                },
                "total" to orderDetail.order.total,
                "orderItemsTotal" to orderDetail.order.itemsTotal,
                "orderDiscount" to orderDetail.order.discountsAmount,
                "oldVersion" to updateOrderData.version,
                "newVersion" to orderDetail.order.version,
            )
        )

        // The health check only logs. A mismatch never changes the result or throws.
        if(featureConfig.posFeatureFlag.ffOrderHealth) {
            // Only ACTIVE items count. For example, active items of 50 and 30 plus a cancelled one
            // of 20 sum to 80. An itemsTotal of 100 would then be reported.
            val orderItemActiveTotal = orderDetail.items.filter {
                it.orderItem.state == DBOrderItemState.ACTIVE
            }.sumOf { it.orderItem.totalPrice }

            if (orderItemActiveTotal != orderDetail.order.itemsTotal) {
                loggerManager.parrotError(
                    feature = "order_health",
                    subFeature = "checkOrderTotal",
                    errorCode = "ERROR",
                    data = mapOf(
                        "PARROT_ORDER_ID" to orderDetail.order.id,
                        "total" to orderDetail.order.itemsTotal,
                        "orderItemsTotal" to orderItemActiveTotal
                    )
                )
            }
        }
        // The returned detail is read after every write and recalculation.
        return orderDetail
    }

    companion object {
        private const val MODULE: String = "orderTracking"
    }
}
