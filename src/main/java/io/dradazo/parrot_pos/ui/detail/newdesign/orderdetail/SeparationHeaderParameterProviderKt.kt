package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemServingUnit
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderItemType
import java.math.BigDecimal
import java.util.Date

/**
 * A single shared item is repeated in the previews, so every article in a separation has the same
 * id. Arguments without names are positional and must keep their order to match the OrderItem
 * constructor.
 */
internal val sampleOrderItem = OrderItem(
    id = "1",
    null,
    null,
    productId = "prod-1",
    null,
    name = "Tacos al Pastor",
    statusAtCreation = OrderItemState.ACTIVE,
    itemType = OrderItemType.PRODUCT,
    category = "Entradas",
    servingUnit = OrderItemServingUnit.PIECES,
    quantity = BigDecimal(2),
    priceInCents = 12000,
    currencyCode = "MXN",
    null,
    createdAt = Date(),
    lastEdit = Date(),
    associatedApps = emptyList(),
    null,
    notes = emptyList(),
    "TACO-001",
    0,
    0,
    null,
    roundings = BigDecimal.ZERO,
    discountUsage = BigDecimal.ZERO,
    taxes = null,
    sat = "Comida",
    assignedPaymentId = "Separación 1"
)
