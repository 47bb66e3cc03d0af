/*
 * Describes a batch of local database changes for one channel, stamped with the time the state
 * object is created.
 */
package io.dradazo.parrot_pos.domain.sync

import io.dradazo.parrot_pos.database.models.sync.DBChangeObject
import java.util.Date

sealed class LocalSyncState(
    val localChannel: LocalChannel,
    val dbChangeObject: List<DBChangeObject> = emptyList(),
    val timestamp: Date = Date(),
) {
    /**
     * Because NONE is an object, its timestamp is set once, when it is first initialized, and it
     * carries no changes.
     */
    object NONE : LocalSyncState(localChannel = LocalChannel.NOT_DEFINED)
    class SyncLocalOrder(changeObjects: List<DBChangeObject>) :
        LocalSyncState(localChannel = LocalChannel.ORDER, dbChangeObject = changeObjects)

    class SyncLocalAreaTable(changeObjects: List<DBChangeObject>) :
        LocalSyncState(localChannel = LocalChannel.AREA_TABLE, dbChangeObject = changeObjects)
}
