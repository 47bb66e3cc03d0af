/*
 * Turns local communication entities into POS domain cashier types: cashier and cash sessions,
 * cash and tip-pay movements, cash registers and closing summaries. Each mapper is an extension on
 * its source entity and mostly copies fields one to one. Where a string becomes an enum through
 * valueOf, any text that matches no constant name throws IllegalArgumentException. toCashSession
 * reuses toCashierSession for its nested list, and toCashierClosingSummary derives flags from the
 * payment-type string.
 */
package io.dradazo.parrot_pos.mappers.domain

import io.dradazo.local_comm.domain.entities.LocalAPICashMovement
import io.dradazo.local_comm.domain.entities.LocalAPICashierClosingSummary
import io.dradazo.local_comm.domain.entities.LocalAPICashierSession
import io.dradazo.local_comm.domain.entities.LocalAPITipPayMovement
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashRegister
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashRegisterWithOrders
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashSession
import io.dradazo.parrot_pos.domain.CashMovement
import io.dradazo.parrot_pos.domain.CashMovementReason
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashRegisterWithOrders
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashSessionState
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.CashierSessionState
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.extensions.isForeignCurrency

/**
 * uuid becomes id and closingType becomes closeType; state must match a CashierSessionState
 * constant name exactly, or the call throws.
 */
internal fun LocalAPICashierSession.toCashierSession(): CashierSession {
	return CashierSession(
		id = uuid,
		startedById = startedById,
		startedByName = startedByName,
		finishedById = finishedById,
		finishedByName = finishedByName,
		startedAt = startedAt,
		finishedAt = finishedAt,
		startingAmount = startingAmount,
		finishingAmount = finishingAmount,
		closeType = closingType,
		state = CashierSessionState.valueOf(state),
		createdAt = createdAt,
		updatedAt = updatedAt,
		cashSessionId = cashSessionId,
		cashRegisterId = cashRegisterId,
		cashRegisterName = cashRegisterName,
		isMain = isMain
	)
}

/**
 * Three enum lookups happen here (type, reason and provider), and one unmatched string in any of
 * them makes the whole movement fail to map.
 */
internal fun LocalAPICashMovement.toCashMovement(): CashMovement {
	return CashMovement(
		id = uuid,
		cashierSessionId = cashierSessionId,
		cashRegisterName = cashRegisterName,
		movementType = CashMovementType.valueOf(movementType),
		movementReason = CashMovementReason.valueOf(movementReason),
		provider = OrderProvider.valueOf(provider),
		amount = amount,
		storeReason = storeReason,
		comment = comment,
		currencyCode = currencyCode,
		cashierId = cashierId,
		cashierName = cashierName,
		tipTargetUuid = tipTargetUuid,
		tipTargetName = tipTargetName,
		createdAt = createdAt,
		updatedAt = updatedAt
	)
}

/**
 * Same shape as the cash movement mapping.
 */
internal fun LocalAPITipPayMovement.toCashMovement(): CashMovement {
	// The same three valueOf lookups apply, so a tip-pay entry with an unknown type, reason or
	// provider throws just as a cash movement would.
	return CashMovement(
		id = uuid,
		cashierSessionId = cashierSessionId,
		cashRegisterName = cashRegisterName,
		movementType = CashMovementType.valueOf(movementType),
		movementReason = CashMovementReason.valueOf(movementReason),
		provider = OrderProvider.valueOf(provider),
		amount = amount,
		storeReason = storeReason,
		comment = comment,
		currencyCode = currencyCode,
		cashierId = cashierId,
		cashierName = cashierName,
		tipTargetUuid = tipTargetUuid,
		tipTargetName = tipTargetName,
		createdAt = createdAt,
		updatedAt = updatedAt
	)
}

internal fun LocalAPICashSession.toCashSession(): CashSession {
	// Nested cashier sessions are mapped in list order by toCashierSession. An empty list stays
	// empty, and one bad state string in any child fails the whole cash session.
	return CashSession(
		id = id,
		sessionNumber = sessionNumber,
		state = CashSessionState.valueOf(state),
		cashierSessions = cashierSessions.map { it.toCashierSession() },
		finishedAt = finishedAt,
		createdAt = createdAt,
		updatedAt = updatedAt
	)
}

internal fun LocalAPICashRegister.toCashRegister(): CashRegister {
	return CashRegister(
		id = id,
		name = name,
		isMain = isMain,
		sortPosition = sortPosition,
		isDeleted = isDeleted,
		createdAt = createdAt,
		updatedAt = updatedAt
	)
}

internal fun LocalAPICashRegisterWithOrders.toCashRegisterWithOrders(): CashRegisterWithOrders {
	return CashRegisterWithOrders(
		id = id,
		name = name,
		isMain = isMain,
		sortPosition = sortPosition,
		ordersCount = ordersCount
	)
}

internal fun LocalAPICashierClosingSummary.toCashierClosingSummary(): CashierClosingSummary {
	// The comparison is exact and case-sensitive; any other value leaves both flags false.
	val isPayment = paymentType == "PAY"
	val isCash = paymentType == "CASH"
	// reportedAmount equals expectedAmount only for PAY and is -1 otherwise: expectedAmount 500
	// with PAY gives 500, with CASH gives -1. currencyCode is fixed to MXN, while the source's own
	// currencyCode goes to foreignCurrencyCode.
	return CashierClosingSummary(
		paymentTypeNameId = paymentTypeId,
		paymentTypeName = paymentTypeName,
		paymentType = paymentType,
		reportedAmount = expectedAmount.takeIf { isPayment } ?: -1,
		expectedAmount = expectedAmount,
		count = count,
		sortPosition = sortingPosition,
		currencyCode = "MXN",
		isPayType = isPayment,
		isCashType = isCash,
		isForeignCurrency = paymentType.isForeignCurrency,
		exchangeRate = exchangeRate,
		foreignCurrencyCode = currencyCode,
		expectedAmountForeignCurrency = expectedAmountForeignCurrency,
		amountIncludesTip = amountIncludesTip
	)
}
