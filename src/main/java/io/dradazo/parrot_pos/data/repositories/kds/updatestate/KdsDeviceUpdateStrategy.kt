/*
 * Defines how strategies update a command's state after its kitchen display items change, and
 * which item states they treat as finished.
 */
package io.dradazo.parrot_pos.data.repositories.kds.updatestate

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.kds.DBKdsOrderItem
import io.dradazo.parrot_pos.database.models.kds.DBOrderKdsState

import java.util.Date

interface KdsDeviceUpdateStrategy {
    val finishedStates: Set<DBOrderKdsState>
    suspend fun updateAfterItemStateUpdate(
        commandId: String,
        orderItemId: String,
        editionDate: Date,
        finishedAtDate: Date?
    )

    suspend fun updateCommandStateIfNeeded(
        commandId: String,
        unionKdsItems: Set<DBKdsOrderItem>,
        editionDate: Date,
        syncStateCommands: DBSyncStatus
    )
}
