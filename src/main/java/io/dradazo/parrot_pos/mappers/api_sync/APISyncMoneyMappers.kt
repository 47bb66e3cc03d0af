/*
 * Turns a cashier session's local money records into the API money sync payload. Cash movements
 * and closing summaries are each mapped by their own function, and the caller passes the resulting
 * lists to mapAPIMoneyItemSync. That function wraps them with the session's own fields and a
 * conciliation flag. Enum fields go out as their constant names.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.models.money.DBCashMovement
import io.dradazo.parrot_pos.database.models.money.DBCashierSession
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary
import io.dradazo.pos_services.parrot_api.entities.APICashMovementSync
import io.dradazo.pos_services.parrot_api.entities.APIClosingSummarySync
import io.dradazo.pos_services.parrot_api.entities.APIMoneySync

/**
 * Blank optional strings (payment type name id, store reason, comment, tip target uuid and name)
 * are sent as null, so the API never gets an empty string for them. The three bare null arguments
 * are positional, so their meaning depends on the parameter order of APICashMovementSync, and
 * inserting or reordering parameters there would shift them.
 */
fun mapAPICashierMovementItemSync(input: DBCashMovement): APICashMovementSync{
    return APICashMovementSync(
        uuid = input.id,
        cashRegisterSessionUuid = input.cashierSessionId,
        cashRegisterUuid = input.cashRegisterId,
        movementType = input.movementType.name,
        movementReason = input.movementReason.name,
        provider = input.provider.name,
        paymentTypeNameUuid = input.paymentTypeNameId.ifBlank { null },
        amount = input.amount,
        storeReason = input.storeReasonId.ifBlank { null },
        comment = input.comment.ifBlank { null },
        cashierUuid = input.cashierId,
        null,
        cashierName = input.cashierName,
        null,
        null,
        tipTargetUuid = input.tipTargetUuid.ifBlank { null },
        tipTargetName = input.tipTargetName.ifBlank { null },
        currencyCode = input.currencyCode,
        createdAt = input.createdAt,
        updatedAt = input.updatedAt
    )
}
/**
 * Unlike the movement mapper, this copies strings as they are, with no blank-to-null step. The
 * local foreign amounts and currency go to the API's target fields, and amountIncludesTip goes to
 * includeTipInAmount.
 */
fun mapAPIClosingSummaryItemSync(input: DBClosingSummary): APIClosingSummarySync {

    return APIClosingSummarySync(
        uuid = input.id,
        cashierSessionId = input.cashierSessionId,
        paymentTypeNameUuid = input.paymentTypeNameId,
        paymentTypeName = input.paymentTypeName,
        reportedAmount = input.reportedAmount,
        expectedAmount = input.expectedAmount,
        differenceAmount = input.differenceAmount,
        count = input.count,
        sortPosition = input.sortPosition,
        currencyCode = input.currencyCode,
        exchangeRate = input.exchangeRate,
        targetCurrencyCode = input.foreignCurrencyCode,
        targetReportedAmount = input.foreignReportedAmount,
        targetExpectedAmount = input.foreignExpectedAmount,
        targetDifferenceAmount = input.foreignDifferenceAmount,
        createdAt = input.createAt,
        updatedAt = input.updateAt,
        includeTipInAmount = input.amountIncludesTip
    )
}

/**
 * Movements and summaries arrive already in API form, so the caller must map them first.
 * conciliationEnabled comes from the caller, not from the session row.
 */
fun mapAPIMoneyItemSync(input: DBCashierSession, cashMovements: List<APICashMovementSync>, closingSummaries: List<APIClosingSummarySync>, conciliationEnabled: Boolean): APIMoneySync {
    return APIMoneySync(
        uuid = input.id,
        sessionNumber = input.sessionNumber,
        startedBy = input.startedByName,
        startedByUuid = input.startedById,
        finishedBy = input.finishedByName,
        finishedByUuid = input.finishedById,
        state = input.state.name,
        startedAt = input.startedAt,
        finishedAt = input.finishedAt,
        startingAmount = input.startingAmount,
        finishingAmount = input.finishingAmount,
        expectedAmount = input.expectedAmount,
        closingType = input.closingType,
        cashMovements = cashMovements,
        closingSummaries = closingSummaries,
        createdAt = input.createdAt,
        updatedAt = input.updatedAt,
        ordersCount = input.ordersCount,
        conciliationEnabled = conciliationEnabled,
        cashSessionUuid = input.cashSessionId,
        cashRegisterUuid = input.cashRegisterId,
        cashRegisterName = input.cashRegisterName,
        cashRegisterIsMain = input.isMain
    )
}
