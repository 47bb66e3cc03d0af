/*
 * Bundles, as one immutable value, everything supplied to describe a new order: identifiers, state
 * and type labels, owner and cash register references, required line items, and optional eater,
 * discount, reward, service charge, payment, table, area and course menu data.
 */
package io.dradazo.local_comm.domain.requests

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * lists. The item list can never be null, while payments, discounts and table details may be null,
 * so readers must handle that case.
 */
data class CreateOrderData(
        val orderId: String,
        val state: String,
        val orderType: String,
        val orderTypeName: String,
        val orderTypeNameId: String,
        val tabName: String,
        val currencyCode: String,
        val deliverAddress: String?,
        val specialInstructions: String?,
        val eaterData: CreateEaterData?,
        val discountUsageData: CreateDiscountUsageData?,
        val cardRewardsData: List<CreateDiscountUsageData>?,
        val servicesChargesData: List<ServiceChargeUsageData>?,
        val itemsData: List<CreateOrderItemData>,
        val paymentsData: List<CreateOrderPaymentData>?,
        val brandId: String?,
        val areaTableId: String?,
        val areaTableName: String?,
        val serviceAreaId: String?,
        val serviceAreaName: String?,
        val customerCount: Int?,
        val ownerId: String,
        val ownerName: String,
        val managedAction: String,
        val startedAt: Long,
        val courseMenuData: List<CreateCourseMenuData>?,
        val cashierSessionId: String,
        val cashRegisterId: String)
