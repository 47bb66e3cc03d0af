package io.dradazo.local_comm.domain.entities

import java.math.BigDecimal
import java.util.Date

/**
 * Represents a KDS order item (domain model)
 */
class KdsOrderItem(
    val id: String,
    val commandId: String,
    val orderId: String,
    val orderItemId: String,
    val kitchenAreaId: String,
    var kdsState: OrderKdsState,
    val quantity: BigDecimal?,
    val updatedAt: Date,
    val createdAt: Date
)
