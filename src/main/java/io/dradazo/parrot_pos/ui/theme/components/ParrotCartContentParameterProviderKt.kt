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
            id = R.string.app_name,
            icon = R.drawable.ic_raw,
            value = 1,
        ),
        MenuItem(
            id = R.string.action_settings,
            icon = R.drawable.ic_misc,
            value = 1,
        ),
        MenuItem(
            id = R.string.open,
            icon = R.drawable.ic_no_image,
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
            displayName = "Tacos al Pastor",
            state = OrderItemState.ACTIVE,
            itemType = OrderItemType.PRODUCT,
            category = "Entradas",
            servingUnit = OrderItemServingUnit.PIECES,
            quantity = BigDecimal(2),
            12000,
            currencyCode = "MXN",
            null,
            orderedAt = Date(),
            lastUpdated = Date(),
            emptyList(),
            null,
            emptyList(),
            sku = "TACO-001",
            0,
            0,
            null,
            discountAmount = BigDecimal.ZERO,
            taxAmount = BigDecimal.ZERO,
            voidReason = null,
            itemCategory = "Comida",
            comment = null,
        ),
        OrderItem(
            id = "item-2",
            null,
            null,
            "prod-2",
            null,
            displayName = "Quesadillas",
            state = OrderItemState.ACTIVE,
            itemType = OrderItemType.PRODUCT,
            category = "Entradas",
            servingUnit = OrderItemServingUnit.PIECES,
            quantity = BigDecimal(1),
            8000,
            currencyCode = "MXN",
            null,
            orderedAt = Date(),
            lastUpdated = Date(),
            emptyList(),
            null,
            emptyList(),
            sku = "QUES-001",
            0,
            0,
            null,
            discountAmount = BigDecimal.ZERO,
            taxAmount = BigDecimal.ZERO,
            voidReason = null,
            itemCategory = "Comida",
            comment = null,
        ),
    )

/**
 * Sample service charge usage for @Preview content
 */
fun getSampleServiceCharge(): ServiceChargeUsage =
    ServiceChargeUsage(
        id = "charge-1",
        appliedOnId = "order-1",
        productId = "service-1",
        name = "Cargo de servicio",
        amount = BigDecimal(1500),
        serviceChargeType = ServiceChargeType.OPEN,
        authorizedByStaffId = "waiter-1",
        null,
        state = ServiceChargeState.APPLIED,
        createdIndex = Date(),
        modifiedIndex = Date(),
        emptyList(),
    )
