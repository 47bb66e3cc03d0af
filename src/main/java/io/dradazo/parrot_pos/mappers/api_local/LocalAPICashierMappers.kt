/*
 * Converts cashier database rows into local API entities, copying fields one to one: registers,
 * cash sessions, cashier sessions and cash movements. Enum-like fields are sent as their name
 * strings, and nullable reason and closing-type text become empty strings. A cash session nests
 * its cashier sessions by reusing the cashier-session mapper.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.LocalAPICashMovement
import io.dradazo.local_comm.domain.entities.LocalAPICashierSession
import io.dradazo.local_comm.domain.entities.LocalAPITipPayMovement
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashRegister
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashRegisterWithOrders
import io.dradazo.local_comm.domain.entities.cashier.LocalAPICashSession
import io.dradazo.parrot_pos.database.cashier.DBCashRegister
import io.dradazo.parrot_pos.database.cashier.DBCashRegisterWithOrders
import io.dradazo.parrot_pos.database.cashier.DBCashSession
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashTipPayMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierSession

/**
 * Copies every register field unchanged, including isDeleted and both timestamps.
 */
fun DBCashRegister.toLocalAPICashRegister(): LocalAPICashRegister {
    return LocalAPICashRegister(
        id = id,
        name = name,
        isMain = isMain,
        sortPosition = sortPosition,
        isDeleted = isDeleted,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
}

/**
 * Carries ordersCount but drops isDeleted and the timestamps that the plain register mapping
 * includes.
 */
fun DBCashRegisterWithOrders.toLocalAPICashRegisterWithOrders(): LocalAPICashRegisterWithOrders {
    return LocalAPICashRegisterWithOrders(
        id = id,
        name = name,
        isMain = isMain,
        sortPosition = sortPosition,
        ordersCount = ordersCount
    )
}

/**
 * Cashier sessions are not read from the receiver. Callers pass them in, and the default empty
 * list yields a session with no nested cashier sessions.
 */
fun DBCashSession.toLocalAPICashSession(cashierSessions: List<DBCashierSession> = listOf()): LocalAPICashSession {
    return LocalAPICashSession(
        id = id,
        sessionNumber = sessionNumber,
        state = state.name,
        cashierSessions = cashierSessions.map { it.toLocalCashierSession() },
        finishedAt = finishedAt,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
}


/**
 * The row's id becomes uuid, and a null closingType becomes an empty string.
 */
fun DBCashierSession.toLocalCashierSession(): LocalAPICashierSession {
    return LocalAPICashierSession(
        uuid = id,
        startedById = startedById,
        startedByName = startedByName,
        finishedById = finishedById,
        finishedByName = finishedByName,
        startedAt = startedAt,
        finishedAt = finishedAt,
        startingAmount = startingAmount,
        finishingAmount = finishingAmount,
        closingType = closingType.orEmpty(),
        state = state.name,
        createdAt = createdAt,
        updatedAt = updatedAt,
        cashSessionId = cashSessionId,
        cashRegisterId = cashRegisterId,
        cashRegisterName = cashRegisterName,
        isMain = isMain
    )
}

/**
 * The register name comes from the caller rather than the row, so it may be null. A null
 * storeReason becomes an empty string, and the three enum-like fields are sent by name.
 */
fun DBCashMovement.toLocalCashMovement(cashRegisterName: String?): LocalAPICashMovement {
    return LocalAPICashMovement(
        uuid = id,
        cashierSessionId = cashierSessionId,
        cashRegisterName = cashRegisterName,
        movementType = movementType.name,
        movementReason = movementReason.name,
        provider = provider.name,
        amount = amount,
        storeReasonId = storeReasonId,
        storeReason = storeReason.orEmpty(),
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
 * The session fields come from the joined row rather than the movement. A null storeReason becomes
 * an empty string.
 */
fun DBCashTipPayMovement.toLocalCashMovement(): LocalAPITipPayMovement {
    // Copies the same movement fields as the DBCashMovement overload, read from the nested
    // movement, and adds four session fields. Kotlin picks the overload by receiver type, and the
    // two overloads return different entity types.
    return LocalAPITipPayMovement(
        uuid = movement.id,
        cashierSessionId = movement.cashierSessionId,
        cashRegisterName = cashRegisterName,
        movementType = movement.movementType.name,
        movementReason = movement.movementReason.name,
        provider = movement.provider.name,
        amount = movement.amount,
        storeReasonId = movement.storeReasonId,
        storeReason = movement.storeReason.orEmpty(),
        comment = movement.comment,
        currencyCode = movement.currencyCode,
        cashierId = movement.cashierId,
        cashierName = movement.cashierName,
        tipTargetUuid = movement.tipTargetUuid,
        tipTargetName = movement.tipTargetName,
        createdAt = movement.createdAt,
        updatedAt = movement.updatedAt,
        // Extra data
        sessionNumber = sessionNumber,
        sessionStartedAt = sessionStartedAt,
        sessionFinishedAt = sessionFinishedAt,
        sessionState = sessionState.name
    )
}
