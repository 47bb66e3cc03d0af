/*
 * Converts time-clock data between the local API TimeClock and the database row. mapDBTimeClock
 * builds a new row for a single owner, and the caller supplies the owner, timestamps and sync
 * flags. mapLocalAPITimeClock assembles an API TimeClock from values the caller supplies. Action
 * and register-type strings are parsed only on the way into the database, where unknown values
 * fall back to default constants.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.TimeClock
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTimeClock
import io.dradazo.parrot_pos.database.models.DBTimeClockAction
import io.dradazo.parrot_pos.database.models.DBTimeClockRegisterType

import java.util.Date
import java.util.UUID

/**
 * Each call generates a new random UUID, so mapping the same input twice yields two distinct rows.
 * The fields action, ownerIds, isCheckIn and the input's own timestamps are not stored.
 */
fun mapDBTimeClock(
    ownerId: String,
    input: TimeClock,
    syncRequired: Boolean,
    dbSyncStatus: DBSyncStatus,
    userForcedCloseId: String? = null,
    createdAt: Date,
    updatedAt: Date
): DBTimeClock {
    return DBTimeClock(
        id = UUID.randomUUID().toString(),
        ownerId = ownerId,
        managedAction = try {
            // valueOf is exact and case-sensitive. A value with no matching constant, such as a
            // differently cased name, throws, and the catch then stores NOT_ACTION instead of
            // failing the whole mapping.
            DBTimeClockAction.valueOf(input.nextAction)
        } catch (_: Exception) {
            DBTimeClockAction.NOT_ACTION
        },
        registerType = try {
            // Any unparseable registerType, including an empty string, is stored as UNKNOWN rather
            // than rejected.
            DBTimeClockRegisterType.valueOf(input.registerType)
        } catch (_: Exception) {
            DBTimeClockRegisterType.UNKNOWN
        },
        createdAt = createdAt,
        updatedAt = updatedAt,
        syncRequired = syncRequired,
        dbSyncStatus = dbSyncStatus,
        forcedCloseId = userForcedCloseId
    )
}

/**
 * The action, nextAction and registerType strings are passed through without validation; they are
 * parsed only later, by mapDBTimeClock.
 */
fun mapLocalAPITimeClock(
    ownerIdList: List<String>,
    action: String,
    nextAction: String,
    registerType: String,
    isCheckIn: Boolean,
    createdAt: Date,
    updatedAt: Date,
): TimeClock {
    return TimeClock(
        ownerIds = ownerIdList,
        action = action,
        nextAction = nextAction,
        registerType = registerType,
        createdAt = createdAt,
        updatedAt = updatedAt,
        isCheckIn = isCheckIn,
    )
}
