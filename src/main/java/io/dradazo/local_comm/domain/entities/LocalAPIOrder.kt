/*
 * Holds one order's data as an immutable value; the class has no logic of its own, so Kotlin's
 * generated equals, hashCode, toString, copy and componentN functions over all constructor
 * properties are its whole behaviour.
 */
package io.dradazo.local_comm.domain.entities

import java.util.Date

/**
 * Only deliveryPaymentType and deliveryPaymentAmount have defaults (null); because courseMenu,
 * deliveryCode and version follow them without defaults, a caller that omits those two must pass
 * the later arguments by name. Equality compares every property, including list contents and Date
 * values, and copy() is shallow, so the same Date and list instances are shared with the copy.
 */
data class LocalAPIOrder(
    val id: String,
    val orderNumber: Int,
    val orderReference: String,
    val state: String,
    val provider: String,
    val orderType: String,
    val orderTypeName: String?,
    val orderTypeNameId: String?,
    val source: String,
    val tabName: String?,
    val ownerId: String?,
    val ownerName: String?,
    val eaterId: String?,
    val eaterName: String?,
    val eaterPhone: String?,
    val eater: LocalAPIEater?,
    val total: Int?,
    val remaining: Int?,
    val itemsTotal: Int?,
    val currencyCode: String,
    val deliveryAddress: String?,
    val specialInstructions: String?,
    val providerId: String?,
    val shortId: String?,
    val eta: Date?,
    val brandId: String?,
    val brand: Brand?,
    val alreadySeen: Boolean,
    val updatedAt: Date,
    val createdAt: Date,
    val discountUsage: LocalAPIDiscountUsage?,
    val servicesCharges: List<ServiceChargeUsage>?,
    val cardRewards: List<LocalAPIDiscountUsage>?,
    val items: List<LocalAPIOrderItem>?,
    val payments: List<LocalAPIOrderPayment>?,
    val discountsAmount: Int,
    val serviceChargesAmount: Int,
    val areaTableId: String?,
    val areaTableName: String?,
    val serviceAreaName: String?,
    val serviceAreaId: String?,
    val customerCount: Int?,
    val receiptPrinted: Boolean,
    val splitChecks: List<SplitCheck>?,
    val cashierSessionId: String,
    val cashRegisterId: String,
    val managedAction: String,
    val deliveryEstimatedPickupTime: Date,
    val deliveryLatitude: Double?,
    val deliveryLongitude: Double?,
    val onlineNotificationAvailable: Boolean,
    val alreadySendNotification: Boolean,
    val readyForPickup: Boolean,
    val paymentSpec: PaymentSpec,
    val deliveryIndex: String,
    val taxes: List<TaxUsage>,
    val deliveryPaymentType: DeliveryPaymentType?=null,
    val deliveryPaymentAmount: String?=null,
    val courseMenu: List<LocalAPICourseMenu>?,
    val deliveryCode: String?,
    val version: String
)
