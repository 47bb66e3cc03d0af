/*
 * Common shape of a record carrying its sync status, update time and id.
 */
package io.dradazo.parrot_pos.database.models.sync

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import java.util.Date

interface DBSyncObject {
    val syncStatus: DBSyncStatus
    val syncUpdatedAt: Date
    val syncId: String
}
