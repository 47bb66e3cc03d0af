/*
 * Holds one order line item for syncing and exposes its uuid and update time through the
 * SyncableItem contract.
 */
package io.dradazo.pos_services.parrot_api.entities

import io.dradazo.core.utils.SyncableItem
import java.math.BigDecimal
import java.util.Date

/**
 * Every field is a val except orderId, so only orderId can be set after construction; sku and
 * menuId default to empty strings.
 */
open class APIOrderItemSync(
    val uuid:String,
    val createdAt: Date,
    val updatedAt: Date,
    val parentItemUuid:String?,
    val parentSku:String?,
    val productUuid:String?,
    val modifierOptionUuid:String?,
    val state:String,
    val itemType:String,
    val name:String,
    val serving: BigDecimal,
    val servingUnit:String,
    val quantity: BigDecimal,
    val totalPrice: Int,
    val currencyCode:String,
    val sectionTitle:String?,
    val specialInstructions:String?,
    var orderId:String? = null,
    val taxes:List<String>?,
    val sku:String = "",
    val menuId:String? = "",
    val totalUnits: BigDecimal,
    val commandAt:Date? = null,
    val commandBy:String? = null,
    val commandByName:String? = null,
    val productPrice: BigDecimal,
    val category:String?,
    val separationName: String? = null
): SyncableItem {
    override val syncId: String get() {
        return uuid
    }

    override val syncUpdatedAt: Date get() {
        // Returns a new Date built from updatedAt's millisecond value, so a caller that mutates it
        // leaves updatedAt unchanged.
        return Date(updatedAt.time)
    }
}
