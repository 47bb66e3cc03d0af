/*
 * Holds the values needed to create one order item, including price, quantity, taxes and
 * kitchen-command details, with no logic of its own.
 */
package io.dradazo.local_comm.domain.requests

import java.math.BigDecimal
import java.util.Date

/**
 * Addons nest recursively as further items of this same type. Only commandAt has a default, so
 * callers must pass every other field.
 */
data class CreateOrderItemData(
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
    val addons: List<CreateOrderItemData>?,
    val taxes: List<String>,
    val sku: String,
    val transferCount: Int,
    val menuId: String?,
    val totalUnits: BigDecimal,
    val commandAt: Date? = null,
    val commandBy: String?,
    val commandByName: String?,
    val productPrice: BigDecimal,
    val category: String?,
    val createKdsCommand: Boolean,
    val separationName: String?
)
