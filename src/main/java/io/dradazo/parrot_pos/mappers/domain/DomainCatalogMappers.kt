/*
 * Converts local catalog entries into domain and database catalog models: taxes, order and payment
 * type names, void reasons, discounts and their operation times, kitchen areas and cashier
 * movement reasons. Most mappers copy fields and turn string codes into enums with valueOf.
 * valueOf throws IllegalArgumentException when a string matches no constant, so one unknown code
 * fails that entry. The extension forms at the end only forward to the top-level mappers, which
 * lets callers write calls such as list.map { it.mapDiscount() }.
 */
package io.dradazo.parrot_pos.mappers.domain

import io.dradazo.local_comm.domain.entities.KitchenArea
import io.dradazo.local_comm.domain.entities.LocalAPICashierMovementReason
import io.dradazo.local_comm.domain.entities.LocalAPIDiscount
import io.dradazo.local_comm.domain.entities.LocalAPIDiscountOperationTime
import io.dradazo.local_comm.domain.entities.LocalAPIOrderTypeName
import io.dradazo.local_comm.domain.entities.LocalAPIPaymentTypeName
import io.dradazo.local_comm.domain.entities.LocalAPITax
import io.dradazo.local_comm.domain.entities.LocalAPIVoidReason
import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.parrot_pos.database.models.catalogs.DBAmountType
import io.dradazo.parrot_pos.database.models.catalogs.DBItemType
import io.dradazo.parrot_pos.database.models.catalogs.DBTaxType
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.catalogs.DiscountOperationTime
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope
import io.dradazo.parrot_pos.domain.catalogs.DiscountType
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.catalogs.Tax
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope

/**
 * Three separate lookups into the database catalog enums; the item, tax and amount type strings
 * must each match a constant name exactly.
 */
internal fun mapTax(input: LocalAPITax): Tax {
	return Tax(
		id = input.id,
		name = input.name,
		itemType = DBItemType.valueOf(input.itemType),
		taxType = DBTaxType.valueOf(input.taxType),
		amountType = DBAmountType.valueOf(input.amountType),
		amount = input.amount,
		sortPosition = input.sortPosition
	)
}

internal fun mapOrderTypeName(input: LocalAPIOrderTypeName): OrderTypeName {
	return OrderTypeName(
		id = input.id,
		name = input.name,
		orderType = OrderType.valueOf(input.orderType),
		isDefault = input.isDefault
	)
}
/**
 * currencyCode and exchangeRate are copied as given, with no conversion or default applied here.
 */
internal fun mapPaymentTypeName(input: LocalAPIPaymentTypeName): PaymentTypeName {
	return PaymentTypeName(
		id = input.id,
		name = input.name,
		paymentType = OrderPaymentType.valueOf(input.paymentType),
		isParrotPay = input.isParrotPay,
		currencyCode = input.currencyCode,
		exchangeRate = input.exchangeRate
	)
}

internal fun mapVoidReason(input: LocalAPIVoidReason): VoidReason {
	return VoidReason(
		id = input.id,
		reason = input.reason,
		scope = VoidReasonScope.valueOf(input.scope),
		allowedOtherText = input.allowedOtherText
	)
}

/**
 * operationTimes is optional: null stays null, an empty list stays empty, and each entry goes
 * through mapDiscountOperationTime in order. expirationStart and expirationEnd keep their values
 * under names ending in Date.
 */
internal fun mapDiscount(input: LocalAPIDiscount): Discount {
	return Discount(
		id = input.id,
		title = input.title,
		discountType = DiscountType.valueOf(input.discountType),
		amountType = DiscountAmountType.valueOf(input.amountType),
		amount = input.amount,
		isRestricted = input.isRestricted,
		scope = DiscountScope.valueOf(input.scope),
		description = input.description,
		operationTimes = input.operationTimes?.map { mapDiscountOperationTime(it) },
		expirationEndDate = input.expirationEnd,
		expirationStartDate = input.expirationStart,
		isOnTime = input.isOnTime,

		)
}

internal fun mapDiscountOperationTime(input: LocalAPIDiscountOperationTime): DiscountOperationTime {
	return DiscountOperationTime(
		id = input.id,
		days = input.days,
		startHour = input.startHour,
		endHour = input.endHour
	)
}

/**
 * Reads a ServiceCharge and builds a KitchenArea. isSelected is false on every result, so
 * selection state always starts cleared.
 */
internal fun mapKitchenArea(input: ServiceCharge): KitchenArea {
	return KitchenArea(
		id = input.id,
		name = input.name,
		isEnabled = input.isEnabled,
		isSelected = false,
		isDefault = input.isDefault,

		)
}

/**
 * movementType uses the same CashMovementType enum as the cash movement mappers, so the same names
 * are valid in both places.
 */
internal fun mapCashierMovementReason(input: LocalAPICashierMovementReason): CashierMovementReason {
	return CashierMovementReason(
		id = input.id,
		name = input.name,
		movementType = CashMovementType.valueOf(input.movementType),
		enableForAssignment = input.enableForAssignment
	)
}

// The same mappers called on the mapped value itself.
@JvmName("mapCashierMovementReasonFromLocalAPICashierMovementReason")
internal fun LocalAPICashierMovementReason.mapCashierMovementReason() = mapCashierMovementReason(this)

/**
 * Without its own JvmName, this extension and the top-level mapDiscount would compile to the same
 * static JVM method taking a LocalAPIDiscount and clash. Each extension here carries a distinct
 * JvmName for that reason.
 */
@JvmName("mapDiscountFromLocalAPIDiscount")
internal fun LocalAPIDiscount.mapDiscount() = mapDiscount(this)

@JvmName("mapOrderTypeNameFromLocalAPIOrderTypeName")
internal fun LocalAPIOrderTypeName.mapOrderTypeName() = mapOrderTypeName(this)

@JvmName("mapPaymentTypeNameFromLocalAPIPaymentTypeName")
internal fun LocalAPIPaymentTypeName.mapPaymentTypeName() = mapPaymentTypeName(this)

@JvmName("mapVoidReasonFromLocalAPIVoidReason")
internal fun LocalAPIVoidReason.mapVoidReason() = mapVoidReason(this)
