/*
 * Converts money-sync payloads into local rows: cashier sessions, cash movements and closing
 * summaries. It also derives a conciliation row from a stored session. Rows mapped from payloads
 * are marked DBSyncStatus.DONE, though the session mapper lets the caller choose another status,
 * while the conciliation row is marked SYNC_REQUIRED. State, movement type, reason and provider
 * arrive as strings and are turned into enums with valueOf, which throws IllegalArgumentException
 * on any name that does not match exactly. Movements and summaries take their session id from the
 * caller, except toDBCashMovement, which reads it from the payload.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierConciliation
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBCashierSessionState
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary
import io.dradazo.parrot_pos.database.models.money.DBMovementReason
import io.dradazo.parrot_pos.database.models.money.DBMovementType
import io.dradazo.pos_services.parrot_api.entities.APICashMovementSync
import io.dradazo.pos_services.parrot_api.entities.APIClosingSummarySync
import io.dradazo.pos_services.parrot_api.entities.APIMoneySync

/**
 * dbSyncStatus defaults to DONE and can be overridden. When the payload lacks them, ordersCount
 * becomes 0, the cash session and register fields become "", and isMain becomes true.
 */
fun mapDBCashierSession(
        input: APIMoneySync,
        dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE
): DBCashierSession {
    // valueOf on input.state throws if the API sends a state name that DBCashierSessionState does
    // not define.
    return DBCashierSession(
            id              = input.uuid,
            sessionNumber   = input.sessionNumber,

            startedById   = input.startedByUuid,
            startedByName   = input.startedBy,

            finishedById    = input.finishedByUuid,
            finishedByName    = input.finishedBy,

            startedAt       = input.startedAt,
            finishedAt        = input.finishedAt,

            startingAmount     = input.startingAmount,
            finishingAmount      = input.finishingAmount,
            expectedAmount   = input.expectedAmount,
            closingType     = input.closingType,

            state           = DBCashierSessionState.valueOf(input.state),

            createdAt       = input.createdAt,
            updatedAt       = input.updatedAt,
            ordersCount          = input.ordersCount ?: 0L,
            cashSessionId = input.cashSessionUuid ?: "",
            cashRegisterName  = input.cashRegisterName ?: "",
            cashRegisterId  = input.cashRegisterUuid ?: "",
            isMain   = input.cashRegisterIsMain ?: true,

            dbSyncStatus      = dbSyncStatus
    )
}

/**
 * Takes the session id from the payload's cashRegisterSessionUuid, and uses "" when it is missing.
 */
fun APICashMovementSync.toDBCashMovement(): DBCashMovement =
        mapDBCashMovement(this, this.cashRegisterSessionUuid ?: "")
/**
 * Any unknown movement type, reason or provider name makes the mapping throw. Nullable text fields
 * become "", while cashierId, amount and currencyCode are copied as given.
 */
fun mapDBCashMovement(
        input: APICashMovementSync,
        cashierSessionId: String
): DBCashMovement =
        DBCashMovement(
                id = input.uuid,
                cashierSessionId = cashierSessionId,

                cashRegisterId = input.cashRegisterUuid ?: "",

                movementType = DBMovementType.valueOf(input.movementType), // String -> enum
                movementReason = DBMovementReason.valueOf(input.movementReason),
                provider = DBOrderProvider.valueOf(input.provider),

                paymentTypeNameId = input.paymentTypeNameUuid ?: "",

                amount = input.amount,
                storeReasonId = input.storeReason ?: "",
                comment = input.comment ?: "",

                currencyCode = input.currencyCode,     // ← YA viene del API
                cashierId = input.cashierUuid,
                cashierName = input.cashierName ?: "",
                tipTargetUuid = input.tipTargetUuid ?: "",
                tipTargetName = input.tipTargetName ?: "",
                createdAt = input.createdAt,
                updatedAt = input.updatedAt,
                dbSyncStatus = DBSyncStatus.DONE
        )

/**
 * Worked example: a summary with reportedAmount 100, expectedAmount 120 and differenceAmount -20
 * and no target fields stores the same three values as foreign amounts, with exchangeRate 1.0. A
 * null count or sortPosition becomes 0.
 */
fun mapDBClosingSummary(
    input: APIClosingSummarySync,
    cashierSessionId: String
): DBClosingSummary {
    return DBClosingSummary(
        id = input.uuid,
        cashierSessionId = cashierSessionId,

        paymentTypeNameId = input.paymentTypeNameUuid ?: "",
        paymentTypeName = input.paymentTypeName ?: "",

        reportedAmount = input.reportedAmount,
        expectedAmount = input.expectedAmount,
        differenceAmount = input.differenceAmount,

        count = input.count ?: 0,
        sortPosition = input.sortPosition ?: 0,
        currencyCode = input.currencyCode,
        // Exchange rate from the API, or 1.0 when it is missing
        exchangeRate = input.exchangeRate ?: 1.0,
        // Target-currency values from the API; when missing, fall back
        //   to "MXN" and to the local amounts.
        foreignCurrencyCode = input.targetCurrencyCode ?: "MXN",
        foreignReportedAmount = input.targetReportedAmount ?: input.reportedAmount,
        foreignExpectedAmount = input.targetExpectedAmount ?: input.expectedAmount,
        foreignDifferenceAmount = input.targetDifferenceAmount ?: input.differenceAmount,
        // Tips are excluded from the amount unless the payload says otherwise
        amountIncludesTip = input.includeTipInAmount ?: false,
        createAt = input.createdAt,
        updateAt = input.updatedAt,
        dbSyncStatus = DBSyncStatus.DONE
    )
}

/**
 * Only the session id and the time of this call are carried over. SYNC_REQUIRED flags the row as
 * needing sync, unlike the DONE rows built from API payloads above.
 */
fun DBCashierSession.toDBCashierConciliation(): DBCashierConciliation =
    DBCashierConciliation(
        cashierUuid = this.id,
        updatedAt = java.util.Date(),
        dbSyncStatus = DBSyncStatus.SYNC_REQUIRED,
    )
