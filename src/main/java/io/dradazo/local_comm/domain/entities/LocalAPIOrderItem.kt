package io.dradazo.local_comm.domain.entities

import java.math.BigDecimal
import java.util.Date

/**
 * Domain representation of a local order line item.
 */
data class LocalAPIOrderItem(
    val id: String,
    val parentId: String? = null,
    val parentSku: String? = null,
    val productId: String?,
    val optionId: String? = null,
    val name: String,
    val state: String,
    val itemType: String,
    val sectionTitle: String? = null,
    val servingUnit: String,
    val quantity: BigDecimal,
    val totalPrice: Int,
    val currencyCode: String,
    val specialInstructions: String?,
    val updatedAt: Date,
    val createdAt: Date,
    val discountUsage: LocalAPIDiscountUsage? = null,
    val addons: List<LocalAPIOrderItem>?,
    val stage: String = "NEW",
    val taxes: List<String> = emptyList(),
    val sku: String,
    val transferCount: Int,
    val menuId: String? = null,
    val serving: BigDecimal,
    val totalUnits: BigDecimal,
    val commandAt: Date?,
    val commandBy: String?,
    val commandByName: String?,
    val category: String?,
    val createKdsCommand: Boolean = true,
    val separationName: String? = null,
    val productPrice: BigDecimal
)
