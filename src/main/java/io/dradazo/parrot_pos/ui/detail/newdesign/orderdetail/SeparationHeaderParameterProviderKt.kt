package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import java.math.BigDecimal
import java.util.Date

/**
 * A single shared item is repeated in the previews, so every article in a separation has the same
 * id. It is built with the preview factory, which fills the fields the previews leave out.
 */
internal val sampleOrderItem = orderItemFactory(
    id = "1",
    productId = "prod-1",
    name = "Tacos al Pastor",
    state = OrderItemState.ACTIVE,
    itemType = OrderItemType.PRODUCT,
    category = "Entradas",
    servingUnit = OrderItemServingUnit.PIECES,
    quantity = BigDecimal(2),
    totalPrice = 12000,
    currencyCode = "MXN",
    specialInstructions = null,
    createdAt = Date(),
    updatedAt = Date(),
    addons = emptyList(),
    taxes = emptyList(),
    sku = "TACO-001",
    transferCount = 0,
    totalUnits = BigDecimal.ZERO,
    separationName = "Separación 1"
)
