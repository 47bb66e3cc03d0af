@file:JvmName("ParrotCartContentParameterProviderKt")

package io.dradazo.parrot_pos.ui.theme.components

import io.dradazo.local_comm.domain.entities.ServiceChargeState
import io.dradazo.local_comm.domain.entities.ServiceChargeType
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import java.math.BigDecimal
import java.util.Date

/**
 * Sample menu items for @Preview content
 */
fun getSampleMenuItems(): List<MenuItem<Int>> =
    listOf(
        MenuItem(
            stringId = R.string.app_name,
            iconId = R.drawable.ic_raw,
            value = 1,
        ),
        MenuItem(
            stringId = R.string.action_settings,
            iconId = R.drawable.ic_misc,
            value = 1,
        ),
        MenuItem(
            stringId = R.string.open,
            iconId = R.drawable.ic_no_image,
            value = 1,
        ),
    )

/**
 * Sample order items for @Preview content
 */
fun getSampleOrderItems(): List<OrderItem> =
    listOf(
        OrderItem(
            id = "item-1",
            null,
            null,
            "prod-1",
            null,
            name = "Tacos al Pastor",
            state = OrderItemState.ACTIVE,
            itemType = OrderItemType.PRODUCT,
            sectionTitle = "Entradas",
            servingUnit = OrderItemServingUnit.PIECES,
            quantity = BigDecimal(2),
            12000,
            currencyCode = "MXN",
            null,
            updatedAt = Date(),
            createdAt = Date(),
            emptyList(),
            null,
            emptyList(),
            sku = "TACO-001",
            0,
            0,
            null,
            serving = BigDecimal.ONE,
            totalUnits = BigDecimal(2),
            commandAt = null,
            category = "Comida",
            separationName = null,
        ),
        OrderItem(
            id = "item-2",
            null,
            null,
            "prod-2",
            null,
            name = "Quesadillas",
            state = OrderItemState.ACTIVE,
            itemType = OrderItemType.PRODUCT,
            sectionTitle = "Entradas",
            servingUnit = OrderItemServingUnit.PIECES,
            quantity = BigDecimal(1),
            8000,
            currencyCode = "MXN",
            null,
            updatedAt = Date(),
            createdAt = Date(),
            emptyList(),
            null,
            emptyList(),
            sku = "QUES-001",
            0,
            0,
            null,
            serving = BigDecimal.ONE,
            totalUnits = BigDecimal(1),
            commandAt = null,
            category = "Comida",
            separationName = null,
        ),
    )

/**
 * Sample service charge usage for @Preview content
 */
fun getSampleServiceCharge(): ServiceChargeUsage =
    ServiceChargeUsage(
        id = "charge-1",
        orderId = "order-1",
        serviceChargeId = "service-1",
        serviceChargeName = "Cargo de servicio",
        chargeAmount = BigDecimal(1500),
        type = ServiceChargeType.OPEN,
        appliedById = "waiter-1",
        null,
        state = ServiceChargeState.APPLIED,
        createdAt = Date(),
        updatedAt = Date(),
        emptyList(),
    )
