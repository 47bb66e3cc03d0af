/*
 * Converts time clock records between the local database model and the API sync entity. Enum
 * fields are sent as constant names and parsed back from those names, with a fallback constant
 * used when a name has no match.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTimeClock
import io.dradazo.parrot_pos.database.models.DBTimeClockAction
import io.dradazo.parrot_pos.database.models.DBTimeClockRegisterType
import io.dradazo.pos_services.parrot_api.entities.APITimeClockSync

fun DBTimeClock.toAPITimeClockSync(): APITimeClockSync {
    return APITimeClockSync(
        id = this.id,
        ownerId = this.ownerId,
        action = this.managedAction.name,
        registerType = this.registerType.name,
        forcedCloseId = this.forcedCloseId,
        createdAt = this.createdAt,
        updatedAt = this.createdAt
    )
}

/**
 * Both defaults describe a record taken from the server, with status DONE and no sync required,
 * and callers can pass other values.
 */
fun APITimeClockSync.toDBTimeClock(
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE,
    syncRequired: Boolean = false
): DBTimeClock {
    return DBTimeClock(
        id = this.id,
        ownerId = this.ownerId,
        managedAction = try {
            // valueOf is case-sensitive and throws on an unmatched name, so the catch stores
            // NOT_ACTION instead of failing the whole record; registerType falls back to UNKNOWN
            // the same way.
            DBTimeClockAction.valueOf(this.action)
        } catch (e: Exception) {
            DBTimeClockAction.NOT_ACTION
        },
        registerType = try {
            DBTimeClockRegisterType.valueOf(this.registerType)
        } catch (e: Exception) {
            DBTimeClockRegisterType.UNKNOWN
        },
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        syncRequired = syncRequired,
        dbSyncStatus = dbSyncStatus,
        forcedCloseId = this.forcedCloseId
    )
}
