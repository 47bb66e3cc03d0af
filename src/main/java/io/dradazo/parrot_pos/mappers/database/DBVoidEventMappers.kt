/*
 * Converts a synced API void event into a database row. Applier and authorizer names are left
 * empty, so only their ids come from the API. An unknown instanceType makes the scope valueOf
 * throw. The dates are rebuilt from their millisecond values, so the row holds its own Date
 * objects and not the API's mutable instances.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderItemServingUnit
import io.dradazo.parrot_pos.database.models.DBVoidEvent
import io.dradazo.parrot_pos.database.models.catalogs.DBVoidReasonScope
import io.dradazo.pos_services.parrot_api.entities.APIVoidEventSync
import java.util.Date

/**
 * Maps an APIVoidEventSync (API DTO) to a DBVoidEvent record.
 * Note: storeRegisterUuid and orderUuid are initialized as empty strings.
 */
fun mapDBVoidEvent(input: APIVoidEventSync, dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE): DBVoidEvent = DBVoidEvent(
    id = input.uuid,
    appliedToId = input.instanceUuid,
    appliedById = input.appliedBy,
    appliedByName = "",
    authorizedById = input.authorizedBy,
    authorizedByName = "",
    scope = DBVoidReasonScope.valueOf(input.instanceType),
    reason = input.reason,
    reasonDetail = input.reasonDetail,
    amount = input.amount,
    quantity = input.quantity,
    serving = input.serving,
    servingUnit = input.servingUnit?.let {
        // A null unit and an unrecognized unit both end up as PIECES, because the catch yields
        // null and the elvis operator then supplies the default.
        try {
            DBOrderItemServingUnit.valueOf(it)
        } catch (_: Exception) {
            null // Fallback to null for unknown serving units
        }
    } ?: DBOrderItemServingUnit.PIECES,
    totalUnits = input.totalUnits,
    updatedAt = Date(input.updatedAt.time),
    createdAt = Date(input.createdAt.time),
    dbSyncStatus = dbSyncStatus
)
