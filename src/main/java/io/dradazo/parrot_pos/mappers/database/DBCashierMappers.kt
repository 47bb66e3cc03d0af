/*
 * Maps cash sessions in both directions between the database and API models, and maps API cash
 * registers into the database model. Session ids move between id and uuid, and the session state
 * travels as its enum constant name.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.core.common.ext.orZero
import io.dradazo.parrot_pos.database.cashier.DBCashRegister
import io.dradazo.parrot_pos.database.cashier.DBCashSession
import io.dradazo.parrot_pos.database.cashier.DBCashSessionState
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.pos_services.parrot_api.entities.cashier.APICashRegister
import io.dradazo.pos_services.parrot_api.entities.cashier.APICashSession

fun DBCashSession.toAPICashSession() : APICashSession{
    return APICashSession(
        uuid =this.id,
        sessionNumber = this.sessionNumber,
        startedByName = this.startedByName,
        startedByUuid = this.startedById,
        finishedByName = this.finishedByName,
        finishedByUuid = this.finishedById,
        state = this.state.name,
        finishedAt = this.finishedAt,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )
}

/**
 * Sessions read from the API are marked DONE, so they are treated as already synced.
 */
fun APICashSession.toDBCashSession() : DBCashSession{
    return DBCashSession(
        id =this.uuid,
        sessionNumber = this.sessionNumber,
        startedById = this.startedByUuid,
        startedByName = this.startedByName,
        finishedById = this.finishedByUuid,
        finishedByName = this.finishedByName,
        state = try {
            // Any state name with no matching constant, including a name in a different case,
            // falls back to OPEN rather than failing the mapping.
            DBCashSessionState.valueOf(this.state)
        }catch (e: Exception){
            DBCashSessionState.OPEN
        },
        finishedAt = this.finishedAt,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        dbSyncStatus = DBSyncStatus.DONE
    )
}

/**
 * A null isDeleted is stored as false, so a register sent without the flag counts as not deleted.
 * sortPosition passes through orZero.
 */
fun APICashRegister.toDBCashier(): DBCashRegister{
    return DBCashRegister(
        id = this.uuid,
        name = this.name,
        isMain = this.isMain,
        sortPosition = this.sortPosition.orZero(),
        isDeleted = this.isDeleted ?: false,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )
}
