package io.dradazo.parrot_pos.mappers.database

import io.dradazo.local_comm.domain.requests.ClosingSummaryItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.money.DBClosingSummary
import io.dradazo.parrot_pos.domain.ClosingSummary

import java.util.Date
import java.util.UUID

/** Domain API item -> DB row. Missing target amounts fall back to the reported ones. */
fun mapDBClosingSummary(
    cashierSessionId: String,
    input: ClosingSummaryItem,
    createdAt: Date,
    updatedAt: Date
): DBClosingSummary =
    DBClosingSummary(
        id = UUID.randomUUID().toString(),
        cashierSessionId = cashierSessionId,
        paymentTypeNameId = input.paymentTypeNameId,
        paymentTypeName = input.paymentTypeName,
        reportedAmount = input.reportedAmount,
        expectedAmount = input.expectedAmount,
        differenceAmount = input.differenceAmount,
        count = input.count,
        sortPosition = input.sortPosition,
        currencyCode = input.currencyCode,
        exchangeRate = input.exchangeRate ?: 1.0,
        foreignCurrencyCode = input.foreignCurrencyCode ?: "MXN",
        foreignReportedAmount = input.targetReportedAmount ?: input.reportedAmount,
        foreignExpectedAmount = input.targetExpectedAmount ?: input.expectedAmount,
        foreignDifferenceAmount = input.targetDifferenceAmount ?: input.differenceAmount,
        amountIncludesTip = input.amountIncludesTip,
        createAt = createdAt,
        updateAt = updatedAt,
        dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
    )

/** Domain closing summary -> DB row. */
fun mapDBClosingSummary(
    cashierSessionId: String,
    input: ClosingSummary,
    createdAt: Date,
    updatedAt: Date
): DBClosingSummary =
    DBClosingSummary(
        id = UUID.randomUUID().toString(),
        cashierSessionId = cashierSessionId,
        paymentTypeNameId = input.paymentTypeNameId,
        paymentTypeName = input.paymentTypeName,
        reportedAmount = input.reportedAmount,
        expectedAmount = input.expectedAmount,
        differenceAmount = input.differenceAmount,
        count = input.count,
        sortPosition = input.sortPosition,
        currencyCode = input.currencyCode,
        exchangeRate = input.exchangeRate,
        foreignCurrencyCode = input.foreignCurrencyCode ?: "MXN",
        foreignReportedAmount = input.reportedAmount,
        foreignExpectedAmount = input.expectedAmount,
        foreignDifferenceAmount = input.differenceAmount,
        amountIncludesTip = input.amountIncludesTip,
        createAt = createdAt,
        updateAt = updatedAt,
        dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
    )
