package io.dradazo.parrot_pos.domain

import java.math.BigDecimal

/**
 * only includes comparable data regarding differences in order
 */
data class ComparableOrderItem(
    val id: String,
    val parentId: String?,
    val productId: String?,
    val optionId: String?,
    val name: String,
    val state: OrderItemState,
    val itemType: OrderItemType,
    val sectionTitle: String?,
    val servingUnit: OrderItemServingUnit,
    val quantity: BigDecimal,
    val totalPrice: Int,
    val currencyCode: String,
    val specialInstructions: String?,
    val addons: List<ComparableOrderItem>?,
    val discountUsage: ComparableDiscountUsage?,
    val separationName: String?,
    val totalUnits: BigDecimal
)
