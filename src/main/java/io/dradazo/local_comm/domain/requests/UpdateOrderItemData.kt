/*
 * Carries every value of an order item update in a single data class, with addons nesting further
 * items of the same type.
 */
package io.dradazo.local_comm.domain.requests

import java.math.BigDecimal
import java.util.Date

/**
 * Equality, hashCode and copy cover all constructor fields; addons may be null or hold items with
 * their own addons, so walking them recurses, while taxes is never null.
 */
data class UpdateOrderItemData(
    val id: String,
    val productId: String?,
    val optionId: String?,
    val name: String,
    val state: String,
    val itemType: String,
    val parentSku: String?,
    val sectionTitle: String?,
    val serving: BigDecimal,
    val servingUnit: String,
    val quantity: BigDecimal,
    val totalPrice: Int,
    val currencyCode: String,
    val specialInstructions: String?,
    val discountUsageData: CreateDiscountUsageData?,
    val addons: List<UpdateOrderItemData>?,
    val taxes: List<String>,
    val sku: String,
    val transferCount: Int,
    val menuId: String?,
    val totalUnits: BigDecimal,
    val createdAt: Date,
    val updatedAt: Date,
    val commandAt: Date?,
    val commandBy: String?,
    val commandByName: String?,
    val productPrice: BigDecimal,
    val category: String?,
    val createKdsCommand: Boolean,
    val separationName: String?

)
