/*
 * Extends SyncTask with one suspending call that sets a given DBSyncStatus on the records whose
 * UUIDs are listed and returns a TaskResult.
 */
package io.dradazo.parrot_pos.background.sync.task.conciliation

import io.dradazo.parrot_pos.background.sync.task.SyncTask
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus

interface ConciliationTask: SyncTask {

    suspend fun updateSyncRequiredByUUID(
        uuidList: List<String>,
        dbSyncStatus: DBSyncStatus
    ): TaskResult
}
