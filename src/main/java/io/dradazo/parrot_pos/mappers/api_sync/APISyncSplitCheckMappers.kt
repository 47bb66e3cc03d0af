/*
 * Builds split-check UI cards from local-comm SplitCheck entities and converts split checks in
 * both directions between the database model and the sync API.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBSplitCheck
import io.dradazo.parrot_pos.database.models.SplitCheckStatus
import io.dradazo.parrot_pos.domain.order.SplitCardType
import io.dradazo.parrot_pos.domain.order.SplitCheckCard
import io.dradazo.pos_services.parrot_api.entities.APISplitCheckSync

/**
 * A null splitType is looked up as "NONE", and any other value must name a SplitCardType constant
 * or valueOf throws. Every card starts non-editable with no suggested total.
 */
fun mapToSplitCard(
    input: SplitCheck,
    paymentTotal: Int,
    isPaymentEnabled: Boolean,
) = SplitCheckCard(
    checkNumber = input.splitCheckNumber, splitCheck = input,
    name = input.displayName, total = input.total, paymentTotal = paymentTotal,
    splitCardType = SplitCardType.valueOf(input.splitType ?: "NONE"),
    isEditable = false,
    showSuggestedTotal = false,
    isPaymentEnabled = isPaymentEnabled
)

fun DBSplitCheck.toAPISplitCheck() = APISplitCheckSync(
    uuid = id,
    orderUuid = orderId,
    displayName = displayName,
    incrementalPosition = incrementalPosition,
    total = total,
    currencyCode = currencyCode,
    status = status.name,
    createdAt = createdAt,
    updatedAt = updatedAt
)

/**
 * splitType is always set to null, and toAPISplitCheck does not send one either, so a split type
 * does not survive the round trip. dbSyncStatus and syncRequired default to DONE and false for
 * rows coming from the server.
 */
fun APISplitCheckSync.toDBSplitCheck(
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE,
    syncRequired: Boolean = false,
) = DBSplitCheck(
    id = uuid,
    orderId = orderUuid,
    displayName = displayName,
    incrementalPosition = incrementalPosition,
    currencyCode = currencyCode,
    total = total,
    splitType = null,
    status = SplitCheckStatus.valueOf(status),
    syncRequired = syncRequired,
    dbSyncStatus = dbSyncStatus,
    createdAt = createdAt,
    updatedAt = updatedAt
)
