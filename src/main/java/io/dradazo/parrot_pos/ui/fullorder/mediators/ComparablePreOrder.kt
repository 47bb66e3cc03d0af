/*
 * Holds a pre-order snapshot whose items, discounts, service charges and card rewards use the
 * Comparable variants of the domain types. As a data class it gets equals and hashCode built from
 * every constructor property, so two snapshots are equal only when all fields match. State, items,
 * payments and currency code are fixed at construction, while the remaining fields can be
 * reassigned.
 */
package io.dradazo.parrot_pos.ui.fullorder.mediators

import io.dradazo.local_comm.domain.entities.ComparableServiceChargeUsage
import io.dradazo.parrot_pos.domain.ComparableDiscountUsage
import io.dradazo.parrot_pos.domain.ComparableOrderItem
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderType

/**
 * Reassigning any var property changes equals and hashCode, so an instance altered after it is
 * placed in a hash-based set or map may no longer be found there.
 */
data class ComparablePreOrder(
    var brandId: String?,
    val state: OrderState,
    val items: List<ComparableOrderItem>,
    val payments: List<OrderPayment>,
    val currencyCode: String,
    var orderType: OrderType?,
    var orderTypeName: String?,
    var orderTypeNameId: String?,
    var tabName: String?,
    var specialInstructions: String?,
    var total: Int,
    var itemsTotal: Int,
    var discountUsage: ComparableDiscountUsage?,
    var servicesCharges: List<ComparableServiceChargeUsage>,
    var cardRewards: List<ComparableDiscountUsage>,
    // Table & Service Area context
    var areaTableId: String?,
    var areaTableName: String?,
    var serviceAreaId: String?,
    var serviceAreaName: String?,
    var customerCount: Int?,
    // Owner attribution
    var ownerId: String?,
    var ownerName: String?
)
