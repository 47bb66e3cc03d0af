package io.dradazo.local_comm.domain.entities

import java.math.BigDecimal
import java.util.Date

/**
 * Represents a KDS order item with its kitchen areas
 */
data class KdsOrderItemWithKitchenAreas(
    val id: String,
    val createdAt: Date,
    val kitchenAreas: List<String>,
    val name: String,
    val quantity: BigDecimal,
    val specialInstructions: String?,
    val orderItemId: String,
    val addOns: String? = null,
    val state: OrderKdsState,
    val parentOrderItemState: String,
    val serving: BigDecimal?,
    val servingUnit: String?,
    val courseMenu: LocalAPIKdsCourseMenu?,
    val separationName: String?,
)
